/*
 * Maps the org_type table onto a JPA entity whose state lives in fields inherited from OrgTypeDto.
 * The mapping annotations sit on the getters, so Hibernate uses property access and reads state
 * through these methods. Lifecycle callbacks go to OrgTypeListener. The class also implements
 * Hibernate's ManagedEntity, so the persistence context can store its bookkeeping entry and list
 * links directly on the instance.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.org.OrgTypeDto;
import com.calnelor.jpa.listener.OrgTypeListener;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * DynamicInsert leaves null-valued columns out of INSERT statements, and DynamicUpdate writes only
 * changed columns. The JSON annotation skips Hibernate proxy properties and tolerates unknown
 * fields when deserializing.
 */
@Entity
@Table(name = "org_type")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners(OrgTypeListener.class)
public class OrgType extends OrgTypeDto implements Serializable, ManagedEntity {

    // IDENTITY lets the database assign the key on insert. The id stays null until the entity is
    // persisted, and Hibernate must run the INSERT at persist time to learn it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "org_type_id", unique = true, nullable = false)
    public Integer getOrgTypeId() {
        return orgTypeId;
    }

    @Basic
    @Column(name = "tenant_Id", nullable = false)
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "name", nullable = false)
    public String getName() {
        return name;
    }

    @Basic
    @Column(name = "code", nullable = false)
    public String getCode() {
        return code;
    }

    @Basic
    @Column(name = "status", nullable = false)
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "deleted", nullable = false)
    public Boolean getDeleted() {
        return deleted;
    }

    // updatable = false keeps this column and the other creator columns out of UPDATE statements,
    // so they keep the values written on insert.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    public Date getCreateTime() {
        return createTime;
    }

    // Unlike the creator columns, the updater columns are written on updates as well as inserts.
    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // Both the transient keyword and @Transient apply, so Java serialization and the JPA mapping
    // both skip this bookkeeping, and it never reaches the table.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // The previous and next links let the persistence context chain its managed entities into a
    // doubly linked list.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Returns itself because the entity is its own managed instance, with no wrapper between
    // Hibernate and this object.
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    // Holds whatever entry Hibernate assigns, and the getter returns null until one is set.
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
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
}
