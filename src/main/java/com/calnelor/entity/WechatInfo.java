/*
 * Maps the sys_wechat_info table onto fields inherited from WechatInfoDto. Each getter reads a
 * superclass field and carries the column mapping, so JPA uses property access. The class also
 * implements Hibernate's managed-entity, interception and self-dirtiness contracts itself. It
 * keeps its entity entry, neighbour links, interceptor and a lazily created field tracker in
 * transient fields. Hibernate records changed attribute names through trackChange and reads them
 * back through the dirty-attribute methods at flush time.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.account.WechatInfoDto;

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
 * Proxy handler properties are skipped in JSON, and unknown JSON properties are ignored when
 * reading. The dynamic insert and update annotations make Hibernate write only non-null columns on
 * insert and only changed columns on update.
 */
@JsonIgnoreProperties(
        value = {"hibernateLazyInitializer", "handler", "fieldHandler"},
        ignoreUnknown = true
)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_wechat_info")
public class WechatInfo extends WechatInfoDto implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    // The id comes from the generator class named in @GenericGenerator, which the TABLE strategy
    // refers to by its generator name.
    @GeneratedValue(
            strategy = GenerationType.TABLE,
            generator = "SnowflakeGenerator"
    )
    @GenericGenerator(
            name = "SnowflakeGenerator",
            strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator"
    )
    @Id
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "access_token")
    public String getAccessToken() {
        return super.accessToken;
    }

    @Basic
    @Column(name = "token_time")
    public Date getTokenTime() {
        return super.tokenTime;
    }

    @Basic
    @Column(name = "token_period")
    public Integer getTokenPeriod() {
        return super.tokenPeriod;
    }

    @Basic
    @Column(name = "jsapi_ticket")
    public String getJsapiTicket() {
        return super.jsapiTicket;
    }

    @Basic
    @Column(name = "ticket_time")
    public Date getTicketTime() {
        return super.ticketTime;
    }

    @Basic
    @Column(name = "ticket_period")
    public Integer getTicketPeriod() {
        return super.ticketPeriod;
    }

    // The column is declared non-nullable, so a status value is expected before the row is
    // inserted.
    @Basic
    @Column(name = "status", nullable = false)
    public Integer getStatus() {
        return super.status;
    }

    // Stored with timestamp precision; the token and ticket dates above carry no @Temporal and use
    // the default mapping.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return super.createTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return super.updateTime;
    }

    // Hibernate bookkeeping, kept out of both the column mapping and Java serialization: this
    // entity's persistence-context entry.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // The previous and next links chain this entity with other managed entities in the persistence
    // context.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    // Interceptor that Hibernate installs for attribute access; it stays null until set.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    // Holds the names of changed attributes. It is created on first use, so an untouched entity
    // carries no tracker.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        this.$$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    // Called with an attribute name when that attribute changes; the tracker is created first if
    // absent.
    @Override
    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // With no tracker yet nothing has changed, so an empty array is returned rather than null.
        return $$_hibernate_tracker == null ? new String[0] :$$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // With no tracker there are no changes, so the result is false.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // With no tracker there is nothing to clear.
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created even when only the suspension flag is being set, so that flag is
        // kept for later changes.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // None of the mapped attributes is a collection, so a shared no-op collection tracker is
        // returned.
        return NoopCollectionTracker.INSTANCE;
    }
}
