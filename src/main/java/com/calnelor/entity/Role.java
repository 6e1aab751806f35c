/*
 * Maps one row of sys_role: a tenant's role with code, name, description, type and status, plus
 * IOperator audit columns; RoleListener is registered on it. tenant is a read-only lazy
 * association over tenant_id. The three lazy collections are inverse sides joined back through a
 * role property on each relation entity. The class also implements Hibernate's ManagedEntity
 * itself. The persistence context stores the role's EntityEntry on the instance and chains managed
 * entities through the previous and next fields, without a separate lookup.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.RoleListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * 角色
 */
@Entity
@Table(name = "sys_role")
@EntityListeners(RoleListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class Role implements IOperator, ManagedEntity {
    // Property id maps to column role_id, so JPQL uses id while native SQL uses role_id.
    private Long id;
    // Writable copy of tenant_id; the tenant association only reads this column.
    private Long tenantId;
    private String code;
    private String name;
    private String roleDesc;
    // type and status are stored as-is; this class defines no meaning for their values.
    private Integer type;
    private Integer status;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;
    // The tenant and the three collections are kept out of JSON so that serialization never forces
    // lazy loads.
    @JsonIgnore
    private Tenant tenant;
    // Inverse side only: user, org and resource-set assignments change by saving the relation
    // entities, not by editing these lists.
    @JsonIgnore
    private List<RoleUserRel> roleUserRels;
    @JsonIgnore
    private List<RoleOrgRel> roleOrgRels;
    @JsonIgnore
    private List<RoleResourcesetRel> roleResourcesetRels;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "role_id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "code")
    public String getCode() {
        return code;
    }

    @Basic
    @Column(name = "name")
    public String getName() {
        return name;
    }

    @Basic
    @Column(name = "role_desc")
    public String getRoleDesc() {
        return roleDesc;
    }

    @Basic
    @Column(name = "type")
    public Integer getType() {
        return type;
    }

    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "create_user_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreaterName() {
        return createrName;
    }

    // TIMESTAMP keeps both the date and the time of day for the create and update times.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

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

    // tenantId owns tenant_id, so this join is neither inserted nor updated. NO_CONSTRAINT keeps
    // schema generation from adding a foreign key.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Tenant getTenant() {
        return tenant;
    }

    // Each collection loads on first access and needs an open session to do so.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "role")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<RoleUserRel> getRoleUserRels() {
        return roleUserRels;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "role")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<RoleOrgRel> getRoleOrgRels() {
        return roleOrgRels;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "role")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<RoleResourcesetRel> getRoleResourcesetRels() {
        return roleResourcesetRels;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    // Does not change tenant_id; set tenantId to change the owning tenant.
    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    // Collection setters replace only the in-memory lists. No cascade is declared, so nothing is
    // written through them.
    public void setRoleUserRels(List<RoleUserRel> roleUserRels) {
        this.roleUserRels = roleUserRels;
    }

    public void setRoleOrgRels(List<RoleOrgRel> roleOrgRels) {
        this.roleOrgRels = roleOrgRels;
    }

    public void setRoleResourcesetRels(List<RoleResourcesetRel> roleResourcesetRels) {
        this.roleResourcesetRels = roleResourcesetRels;
    }

    // The transient modifier keeps these three fields out of Java serialization, and @Transient
    // keeps them out of the column mapping. They hold state only while a persistence context
    // manages the instance.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Returns this because the entity serves as its own managed wrapper; Hibernate reaches the
    // object through this call.
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    // Written by the persistence context. Keeping the entry on the instance lets the context find
    // it directly from the entity.
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    // Previous and next link the entities managed by one persistence context into a doubly linked
    // list. Because the links live on the object, one Role instance can hold only one such set of
    // links at a time.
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

    // Setting next without the matching previous on the other entity would break the chain, so
    // these setters are for the persistence context to call.
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }
}
