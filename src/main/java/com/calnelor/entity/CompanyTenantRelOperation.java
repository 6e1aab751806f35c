/*
 * Maps one row of company_tenant_rel_operation onto state inherited from
 * CompanyTenantRelOperationDto. Because @Id sits on getId, Hibernate uses property access: it
 * reads every column through the annotated getters and writes through the matching setters. The
 * columns naming the two companies and tenants, the creator and the create time are
 * updatable=false, so the insert fixes them. Switches, start dates, operation type, status,
 * remarks and auditor columns stay writable. The company association shares the company_id column
 * but is read-only.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.company.CompanyTenantRelOperationDto;
import com.calnelor.jpa.listener.CompanyTenantRelOperationListener;

import java.util.Date;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

@Entity
@Table(name = "company_tenant_rel_operation")
@EntityListeners({CompanyTenantRelOperationListener.class})
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(ignoreUnknown=true, value={"hibernateLazyInitializer", "handler", "fieldHandler"})
public class CompanyTenantRelOperation extends CompanyTenantRelOperationDto {

    // @JsonIgnore here and on setCompany keeps the lazy association out of JSON in both
    // directions.
    @JsonIgnore
    private Company company;

    // The generator class named in @GenericGenerator supplies the id and takes precedence over the
    // TABLE strategy, so no sequence or identity column is involved. Once stored, the id is never
    // updated.
    @Id
    @Column(name = "id", nullable = false, updatable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    // Unlike the columns after it, the inviting company id and name may be null; both are still
    // fixed after insert.
    @Basic
    @Column(name = "inviting_company_id", updatable = false)
    public Long getInvitingCompanyId() {
        return invitingCompanyId;
    }

    @Basic
    @Column(name = "inviting_company_name", updatable = false)
    public String getInvitingCompanyName() {
        return invitingCompanyName;
    }

    // Only this property writes company_id, because getCompany maps the same column read-only. The
    // column is not null and not updatable, so it must be set before persist.
    @Basic
    @Column(name = "company_id", nullable = false, updatable = false)
    public Long getCompanyId() {
        return companyId;
    }

    @Basic
    @Column(name = "company_name", nullable = false, updatable = false)
    public String getCompanyName() {
        return companyName;
    }

    @Basic
    @Column(name = "company_code", nullable = false, updatable = false)
    public String getCompanyCode() {
        return companyCode;
    }

    @Basic
    @Column(name = "tax_num", nullable = false, updatable = false)
    public String getTaxNum() {
        return taxNum;
    }

    @Basic
    @Column(name = "tenant_id", nullable = false, updatable = false)
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "tenant_name", nullable = false, updatable = false)
    public String getTenantName() {
        return tenantName;
    }

    @Basic
    @Column(name = "tenant_code", nullable = false, updatable = false)
    public String getTenantCode() {
        return tenantCode;
    }

    @Basic
    @Column(name = "related_tenant_id", nullable = false, updatable = false)
    public Long getRelatedTenantId() {
        return relatedTenantId;
    }

    @Basic
    @Column(name = "related_tenant_name", nullable = false, updatable = false)
    public String getRelatedTenantName() {
        return relatedTenantName;
    }

    @Basic
    @Column(name = "related_tenant_code", nullable = false, updatable = false)
    public String getRelatedTenantCode() {
        return relatedTenantCode;
    }

    @Basic
    @Column(name = "related_company_id", nullable = false, updatable = false)
    public Long getRelatedCompanyId() {
        return relatedCompanyId;
    }

    @Basic
    @Column(name = "related_company_name", nullable = false, updatable = false)
    public String getRelatedCompanyName() {
        return relatedCompanyName;
    }

    @Basic
    @Column(name = "related_company_code", nullable = false, updatable = false)
    public String getRelatedCompanyCode() {
        return relatedCompanyCode;
    }

    @Basic
    @Column(name = "related_tax_num", nullable = false, updatable = false)
    public String getRelatedTaxNum() {
        return relatedTaxNum;
    }

    // Declared not null but, unlike the party columns above, it can be changed by later updates.
    @Basic
    @Column(name = "switches", nullable = false)
    public Integer getSwitches() {
        return switches;
    }

    // TemporalType.DATE stores only the calendar date and drops any time of day; both start dates
    // may be null.
    @Column(name = "invoice_start_date", nullable = true)
    @Temporal(TemporalType.DATE)
    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    @Column(name = "statement_start_date", nullable = true)
    @Temporal(TemporalType.DATE)
    public Date getStatementStartDate() {
        return statementStartDate;
    }

    // Stored as a raw integer with no enum conversion; status below is stored the same way but is
    // nullable.
    @Basic
    @Column(name = "operation_type", nullable = false)
    public Integer getOperationType() {
        return operationType;
    }

    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "invite_remark")
    public String getInviteRemark() {
        return inviteRemark;
    }

    @Basic
    @Column(name = "audit_remark")
    public String getAuditRemark() {
        return auditRemark;
    }

    // The creator id is a String while auditorId below is a Long; the creator columns are set only
    // at insert.
    @Basic
    @Column(name = "creater_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "creater_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Column(name = "create_time", updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "creater_tenant_id", updatable = false)
    public Long getCreaterTenantId() {
        return createrTenantId;
    }

    @Basic
    @Column(name = "creater_tenant_name", updatable = false)
    public String getCreaterTenantName() {
        return createrTenantName;
    }


    // Auditor columns are nullable and updatable, so an update can fill them in after the row
    // exists.
    @Basic
    @Column(name = "auditor_id")
    public Long getAuditorId() {
        return auditorId;
    }

    @Basic
    @Column(name = "auditor_name")
    public String getAuditorName() {
        return auditorName;
    }

    @Column(name = "audit_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getAuditTime() {
        return auditTime;
    }

    @Basic
    @Column(name = "auditor_tenant_id")
    public Long getAuditorTenantId() {
        return auditorTenantId;
    }

    @Basic
    @Column(name = "auditor_tenant_name")
    public String getAuditorTenantName() {
        return auditorTenantName;
    }

    // Setting insertable and updatable to false avoids a second writer for company_id, and
    // NO_CONSTRAINT keeps schema generation from adding a foreign key. NO_PROXY with lazy fetch
    // yields the real Company instead of a proxy when bytecode enhancement is on.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "company_id", foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT), insertable = false, updatable = false)
    public Company getCompany() {
        return company;
    }

    // Equality and hashing stay those of the DTO superclass rather than entity identity.
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Changing the association does not change the stored company_id, which only companyId writes
    // and which is fixed after insert.
    @JsonIgnore
    public void setCompany(Company company) {
        this.company = company;
    }

}
