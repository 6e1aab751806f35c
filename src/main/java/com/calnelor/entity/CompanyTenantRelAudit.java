/*
 * JPA entity for table company_tenant_rel_audit that records one audit decision, as a status and a
 * remark, against a company-tenant relation id, with creator columns satisfying ICreater. The
 * relation is held only as a Long column with no association mapping, so loading an audit never
 * joins the relation table. CompanyTenantRelAuditListener receives lifecycle callbacks, and the
 * class has no updater columns.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.CompanyTenantRelAuditListener;
import com.calnelor.tenant.security.core.domain.ICreater;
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
 * 公司-租户关系审核
 */
@Entity
@Table(name = "company_tenant_rel_audit")
@EntityListeners(CompanyTenantRelAuditListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class CompanyTenantRelAudit implements ICreater {
    private Long id;
    private Long companyTenantRelId;
    private Integer auditStatus;
    private String auditRemark;
    private String createrId;
    private String createrName;
    private Date createTime;

    // The id comes from the SnowflakeGenerator class named in GenericGenerator, not from a
    // database table or sequence.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    // Plain Long column with no association mapping, so no database foreign-key constraint comes
    // from this mapping.
    @Basic
    @Column(name = "company_tenant_rel_id")
    public Long getCompanyTenantRelId() {
        return companyTenantRelId;
    }

    @Basic
    @Column(name = "audit_status")
    public Integer getAuditStatus() {
        return auditStatus;
    }

    @Basic
    @Column(name = "audit_remark")
    public String getAuditRemark() {
        return auditRemark;
    }

    // Creator properties map to create_user_id and create_user_name, so Java names differ from
    // column names.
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

    // TIMESTAMP keeps the time of day in create_time.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    // Setters carry no annotations; under property access Hibernate calls them to fill the entity
    // when loading a row.
    public void setId(Long id) {
        this.id = id;
    }

    public void setCompanyTenantRelId(Long companyTenantRelId) {
        this.companyTenantRelId = companyTenantRelId;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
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
}
