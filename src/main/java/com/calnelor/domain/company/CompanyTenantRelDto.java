/*
 * Relationship between a company in one tenant and a related company in another tenant, with the
 * inviting company, a switches integer, statement and invoice start and granted times, and
 * denormalised names, codes and tax numbers for both sides and the host tenant. It is Serializable
 * without a declared serialVersionUID, so the JVM computes one from the class shape and adding or
 * removing fields changes it.
 */
package com.calnelor.domain.company;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class CompanyTenantRelDto implements Serializable {
    protected Long id;
    protected Long invitingCompanyId;
    protected String invitingCompanyName;
    protected Long tenantId;
    protected Long companyId;
    protected Long relatedTenantId;
    protected Long relatedCompanyId;
    protected Integer switches;
    protected Date statementStartDate;
    protected Date statementGrantedTime;
    protected Date invoiceStartDate;
    protected Date invoiceGrantedTime;
    protected Date createTime;
    protected Date updateTime;
    protected Long hostTenantId;
    protected String hostTenantName;
    protected String hostTenantCode;
    protected String tenantName;
    protected String tenantCode;
    protected String companyName;
    protected String companyCode;
    protected String taxNum;
    protected String relatedTenantName;
    protected String relatedTenantCode;
    protected String relatedCompanyName;
    protected String relatedCompanyCode;
    protected String relatedTaxNum;
}
