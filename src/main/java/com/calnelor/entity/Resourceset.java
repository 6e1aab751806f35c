/*
 * Maps one row of sys_resourceset, a coded and named set of resources belonging to an app; the
 * class carries creator and updater columns and implements IOperator. appId is the column
 * Hibernate writes, and app is a read-only lazy association over it. Three lazy collections are
 * the inverse sides of relation entities for roles, services and resources, each joined back
 * through a resourceset property. No entity listener is registered, so nothing in this class fills
 * the audit columns on save.
 */
package com.calnelor.entity;

import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 功能集
 */
@Entity
@Table(name = "sys_resourceset")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class Resourceset implements IOperator {
    // Column is resourceset_id; the SnowflakeGenerator fills it on persist, so it is null on a new
    // instance until then.
    private Long resourcesetId;
    // Writable copy of app_id; the app association only reads this column.
    private Long appId;
    // Plain column with no association mapped. Role links held in relation rows are reached
    // through roleResourcesetRels instead.
    private Long roleId;
    private String resourcesetCode;
    private String resourcesetName;
    private String resourcesetDesc;
    // Stored as-is; no status values are defined in this class.
    private Integer status;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;
    // Kept out of JSON, like the three collections below, so serializing a resource set never
    // triggers lazy loads.
    @JsonIgnore
    private App app;
    // Inverse side only: rows are added or removed by saving RoleResourcesetRel entities, not by
    // changing this list.
    @JsonIgnore
    private List<RoleResourcesetRel> roleResourcesetRels;
    // Inverse side only; service links change through ServiceResourcesetRel rows.
    @JsonIgnore
    private List<ServiceResourcesetRel> serviceResourcesetRels;
    // Inverse side only; resource membership changes through ResourcesetResourceRel rows.
    @JsonIgnore
    private List<ResourcesetResourceRel> resourcesetResourceRels;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "resourceset_id", nullable = false)
    public Long getResourcesetId() {
        return resourcesetId;
    }

    @Basic
    @Column(name = "app_id")
    public Long getAppId() {
        return appId;
    }

    @Basic
    @Column(name = "role_id")
    public Long getRoleId() {
        return roleId;
    }

    @Basic
    @Column(name = "resourceset_code")
    public String getResourcesetCode() {
        return resourcesetCode;
    }

    @Basic
    @Column(name = "resourceset_name")
    public String getResourcesetName() {
        return resourcesetName;
    }

    @Basic
    @Column(name = "resourceset_desc")
    public String getResourcesetDesc() {
        return resourcesetDesc;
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

    // insertable and updatable are false because appId owns app_id. NO_CONSTRAINT means no foreign
    // key is generated for this join.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "app_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public App getApp() {
        return app;
    }

    // Each of the three collections loads on first access, which needs an open session. Outside
    // one, the access fails with a lazy-initialization error.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resourceset")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<RoleResourcesetRel> getRoleResourcesetRels() {
        return roleResourcesetRels;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resourceset")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<ServiceResourcesetRel> getServiceResourcesetRels() {
        return serviceResourcesetRels;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "resourceset")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<ResourcesetResourceRel> getResourcesetResourceRels() {
        return resourcesetResourceRels;
    }

    public void setResourcesetId(Long resourcesetId) {
        this.resourcesetId = resourcesetId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setResourcesetCode(String resourcesetCode) {
        this.resourcesetCode = resourcesetCode;
    }

    public void setResourcesetName(String resourcesetName) {
        this.resourcesetName = resourcesetName;
    }

    public void setResourcesetDesc(String resourcesetDesc) {
        this.resourcesetDesc = resourcesetDesc;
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

    // Does not change app_id; set appId to move the resource set to another app.
    public void setApp(App app) {
        this.app = app;
    }

    // Swaps only the in-memory list. No cascade is declared, so nothing is persisted through it.
    public void setRoleResourcesetRels(List<RoleResourcesetRel> roleResourcesetRels) {
        this.roleResourcesetRels = roleResourcesetRels;
    }

    public void setServiceResourcesetRels(List<ServiceResourcesetRel> serviceResourcesetRels) {
        this.serviceResourcesetRels = serviceResourcesetRels;
    }

    // Like the other collection setters, only replaces the in-memory list, and the database rows
    // stay as they were.
    public void setResourcesetResourceRels(List<ResourcesetResourceRel> resourcesetResourceRels) {
        this.resourcesetResourceRels = resourcesetResourceRels;
    }
}
