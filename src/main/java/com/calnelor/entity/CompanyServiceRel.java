/*
 * JPA entity for table bss_company_service_rel that assigns a service package to a company within
 * a tenant, with status, remarks, operate reason and audit columns. Each key is mapped twice: once
 * as a writable Long column and once as a lazy many-to-one association on the same column marked
 * insertable and updatable false. Only the Long fields therefore change stored keys. No database
 * foreign-key constraints are generated for these joins, and the associations are hidden from
 * JSON.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 公司-服务包关系
 */
@Entity
@Table(name = "bss_company_service_rel")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class CompanyServiceRel {
    private Long id;
    private Long tenantId;
    private Long companyId;
    private Long servicePackageId;
    private Integer status;
    private String remarks;
    private String operateReason;
    private String createId;
    private String createUserName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;
    // This is a read-only view of tenant_id; setting only this object leaves the stored key
    // unchanged, so setTenantId must be called as well.
    @JsonIgnore
    private Tenant tenant;
    @JsonIgnore
    private Company company;
    @JsonIgnore
    private ServicePackage servicePackage;

    // The id comes from the SnowflakeGenerator class named in GenericGenerator, not from a
    // database table or sequence.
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
    @Column(name = "company_id")
    public Long getCompanyId() {
        return companyId;
    }

    @Basic
    @Column(name = "service_package_id")
    public Long getServicePackageId() {
        return servicePackageId;
    }

    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "remarks")
    public String getRemarks() {
        return remarks;
    }

    @Basic
    @Column(name = "operate_reason")
    public String getOperateReason() {
        return operateReason;
    }

    // This property is named createId, unlike createrId in the other entities, and the class
    // declares no entity listener and implements no operator interface, so callers fill these
    // audit columns themselves.
    @Basic
    @Column(name = "create_user_id")
    public String getCreateId() {
        return createId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreateUserName() {
        return createUserName;
    }

    // TIMESTAMP keeps date and time of day in both create_time and update_time.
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

    // Lazy fetch with NO_PROXY lets Hibernate, when bytecode enhancement is active, load the
    // tenant on the first getter call without handing out a proxy.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Tenant getTenant() {
        return tenant;
    }

    // Same read-only lazy mapping on company_id; writes go through setCompanyId.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "company_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Company getCompany() {
        return company;
    }

    // Same read-only lazy mapping on service_package_id; writes go through setServicePackageId.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "service_package_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public ServicePackage getServicePackage() {
        return servicePackage;
    }

    // Setters carry no annotations; under property access Hibernate calls them when loading rows.
    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setServicePackageId(Long servicePackageId) {
        this.servicePackageId = servicePackageId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOperateReason(String operateReason) {
        this.operateReason = operateReason;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    // Assigning an association does not update the matching id field; for a new row, set tenantId,
    // companyId and servicePackageId directly.
    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setServicePackage(ServicePackage servicePackage) {
        this.servicePackage = servicePackage;
    }
}
