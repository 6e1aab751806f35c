/*
 * Maps the sys_org_virtual_node_type table onto the fields inherited from OrgVirtualNodeTypeDTO by
 * annotating overridden getters, so JPA reads and writes these columns through property access.
 * The creation audit columns are written on insert but left out of updates, and dynamic insert and
 * update limit the SQL to non-null or changed columns. The class also implements Hibernate's
 * managed-entity, interceptable and self-dirtiness-tracking interfaces itself. To do so it stores
 * its persistence-context entry and neighbour links, holds an attribute interceptor, and records
 * changed attribute names in a lazily created tracker that Hibernate can query and clear.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.orgVirtual.OrgVirtualNodeTypeDTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * 虚拟节点类型
 * the persistent class for the sys_org_virtual_node_type database table.
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_org_virtual_node_type")
public class OrgVirtualNodeType extends OrgVirtualNodeTypeDTO implements
        Serializable,
        ManagedEntity,
        PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    // Persistence-context entry Hibernate attaches to this instance; transient and @Transient keep
    // it out of both Java serialization and the column mapping, as with the other bookkeeping
    // fields below.
    @Transient
    private transient org.hibernate.engine.spi.EntityEntry $$_hibernate_entityEntryHolder;

    // Link to the preceding entity in Hibernate's chain of managed entities within a persistence
    // context; paired with the next link below.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Interceptor Hibernate installs for attribute access; null until set through
    // $$_hibernate_setInterceptor.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    // Names of changed attributes; it stays null until the first trackChange or
    // suspendDirtyTracking call, and each reader below treats null as no changes.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    // Putting @Id on a getter makes the entity use property access, which is why the column
    // annotations on the other getters take effect. New ids come from the generator class named in
    // @GenericGenerator.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Override
    public Long getId() {
        return this.id;
    }

    @Basic
    @Column(name = "type_code")
    @Override
    public String getTypeCode() {
        return this.typeCode;
    }

    @Basic
    @Column(name = "type_name")
    @Override
    public String getTypeName() {
        return this.typeName;
    }

    @Basic
    @Column(name = "scope_key")
    @Override
    public String getScopeKey() {
        return this.scopeKey;
    }

    @Basic
    @Column(name = "scope_value")
    @Override
    public String getScopeValue() {
        return this.scopeValue;
    }

    @Basic
    @Column(name = "type_desc")
    @Override
    public String getTypeDesc() {
        return this.typeDesc;
    }

    // updatable = false keeps the creator id, creator name and create time out of UPDATE
    // statements, so these columns keep the values written at insert.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    @Override
    public String getCreaterId() {
        return this.createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    @Override
    public String getCreaterName() {
        return this.createrName;
    }

    // TIMESTAMP stores both date and time of day, here and for updateTime.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    @Override
    public Date getCreateTime() {
        return this.createTime;
    }

    @Basic
    @Column(name = "update_user_id")
    @Override
    public String getUpdaterId() {
        return this.updaterId;
    }
    @Basic
    @Column(name = "update_user_name")
    @Override
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    @Override
    public Date getUpdateTime() {
        return this.updateTime;
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // The entity acts as its own managed wrapper, so the instance is itself the entity.
        return this;
    }

    @Override
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String name) {
        // The tracker is created on the first recorded change, so an untouched entity carries
        // none.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add( name );
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // No tracker means nothing has changed, so an empty array is returned instead of null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // With no tracker there is nothing to clear, and none is created here.
        if ( $$_hibernate_tracker != null ) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Suspending needs a tracker to hold the flag, so one is created even when no change has
        // been recorded yet.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend( suspend );
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // No collection attributes are tracked, so a shared no-op tracker is returned.
        return NoopCollectionTracker.INSTANCE;
    }
}
