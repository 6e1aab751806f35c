/*
 * Maps one row of sys_org_virtual_org_struct_rel, tying a virtual organization to an
 * organization-structure node within a tenant. The class carries creator and updater columns and
 * implements IOperator. It has no associations, only plain id columns, so reading or serializing
 * it never causes lazy loading. DynamicUpdate makes Hibernate list only changed columns in each
 * UPDATE, so setting one field rewrites only that column.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.OrgVirtualOrgStructListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * 虚拟组织-组织结构关系
 */
@Entity
@Table(name = "sys_org_virtual_org_struct_rel")
@EntityListeners(OrgVirtualOrgStructListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class OrgVirtualOrgStructRel implements IOperator {
    private Long id;
    private Long tenantId;
    // Plain id of the virtual organization; nothing here checks that it exists.
    private Long orgVirtualId;
    // Plain id with no join mapped, so saving a row does not validate it against the structure
    // table.
    private Long orgStructId;
    // A copy of the node's name stored in this row. Nothing in this class refreshes it, so it
    // holds whatever was last written even if the node's name changes elsewhere.
    private String orgStructName;
    // The property and column names differ here, for example createrId is create_user_id. Queries
    // by property name must use the createrX and updaterX spellings.
    private String createrId;
    private String createrName;
    // TIMESTAMP keeps both the date and the time of day.
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "org_virtual_id")
    public Long getOrgVirtualId() {
        return orgVirtualId;
    }

    @Basic
    @Column(name = "org_struct_id")
    public Long getOrgStructId() {
        return orgStructId;
    }

    @Basic
    @Column(name = "org_struct_name")
    public String getOrgStructName() {
        return orgStructName;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrgVirtualId(Long orgVirtualId) {
        this.orgVirtualId = orgVirtualId;
    }

    public void setOrgStructId(Long orgStructId) {
        this.orgStructId = orgStructId;
    }

    public void setOrgStructName(String orgStructName) {
        this.orgStructName = orgStructName;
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
}
