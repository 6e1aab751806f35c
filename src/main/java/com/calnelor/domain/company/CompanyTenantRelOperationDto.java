/*
 * One invite or change operation on a company-tenant relation, carrying both sides' identities,
 * switches and start dates, an operation type, status and remarks. Creator and auditor details
 * each include their own tenant, and the creater fields satisfy ICreater.
 */
package com.calnelor.domain.company;

import com.calnelor.tenant.security.core.domain.ICreater;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class CompanyTenantRelOperationDto implements ICreater {
    protected Long id;
    protected Long invitingCompanyId;
    protected String invitingCompanyName;
    protected Long companyId;
    protected String companyName;
    protected String companyCode;
    protected String taxNum;
    protected Long tenantId;
    protected String tenantName;
    protected String tenantCode;
    protected Long relatedTenantId;
    protected String relatedTenantName;
    protected String relatedTenantCode;
    protected Long relatedCompanyId;
    protected String relatedCompanyName;
    protected String relatedCompanyCode;
    protected String relatedTaxNum;
    protected Integer switches;
    protected Date invoiceStartDate;
    protected Date statementStartDate;
    protected Integer operationType;
    protected Integer status;
    protected String inviteRemark;
    protected String auditRemark;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected Long createrTenantId;
    protected String createrTenantName;
    /**
     * auditorId is a Long while createrId is a String, so copying an operator id between the two
     * roles needs a conversion.
     */
    protected Long auditorId;
    protected String auditorName;
    protected Date auditTime;
    protected Long auditorTenantId;
    protected String auditorTenantName;
}
