/*
 * Maps the bss_app table to a JPA entity built on AppDto's fields. It also holds the state
 * Hibernate needs to manage the instance: an entity-entry holder, links to neighbouring managed
 * entities, an attribute interceptor and a dirty-field tracker. All of that state is transient, so
 * none of it is stored as a column or serialized. Column mappings sit on the getters, so JPA uses
 * property access. Only getAppName routes its read through the interceptor when one is set. The
 * dirty tracker is created on the first change or suspend call, and the collection tracker is a
 * shared no-op.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.app.AppDto;
import com.calnelor.jpa.listener.AppListener;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EnhancedEntity;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * 应用实体
 */
@Schema(description = "应用实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@EntityListeners(AppListener.class)
@Entity
@Table(name = "bss_app")
public class App extends AppDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker, EnhancedEntity {

    // The Hibernate state fields are both @Transient and transient, so JPA maps no column for them
    // and Java serialization skips them.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    // JPA needs this no-argument constructor to create instances when it loads rows.
    public App(){
        super();
    }

    // Sets only the id and name, through AppDto; status, resource prefix and create time stay at
    // whatever AppDto leaves them.
    public App(Long appId, String appName){
        super(appId, appName);
    }

    /**
     * 应用ID，主键
     */
    @Id
    @Column(name = "app_id")
    public Long getAppId(){
        return appId;
    }

    /**
     * 应用名称
     */
    @Basic
    @Column(name="app_name")
    public String getAppName(){
        // When an interceptor is attached, the value returned by readObject replaces the field
        // before it is returned; with no interceptor, the inherited field is returned as is.
        if ($$_hibernate_getInterceptor() != null) appName = (String) $$_hibernate_getInterceptor().readObject(this, "appName", appName);
        return appName;
    }

    /**
     * 状态
     */
    @Basic
    @Column(name = "status")
    public Integer getStatus(){
        return status;
    }

    /**
     * 资源前缀
     */
    @Basic
    @Column(name = "resource_prefix")
    public String getResourcePrefix(){
        return resourcePrefix;
    }

    /**
     * 创建时间
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    // Holds the EntityEntry that Hibernate keeps for this instance, so the session can find it
    // without a separate lookup.
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    // These previous and next links chain this instance to other ManagedEntity objects within the
    // persistence context.
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    // The tracker is created on the first recorded change, so an entity that is never changed
    // carries none.
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        // A null tracker means nothing was ever recorded, so an empty array is returned rather
        // than null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    // With no tracker there is nothing to clear; an existing tracker is emptied and kept for later
    // changes.
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    // The tracker is created even before any change, so the suspend flag has somewhere to be
    // stored.
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity tracks no collection attributes, so it returns the shared no-op tracker.
        return NoopCollectionTracker.INSTANCE;
    }
}
