/*
 * JPA static metamodel for CompanyTenantRelOperation, giving criteria queries a typed handle for
 * each mapped property plus a String constant holding each property's name. The persistence
 * provider assigns the volatile SingularAttribute fields when the persistence unit starts, so they
 * are null before that and must not be read during static initialization. The String constants can
 * be used at any time. Both sets must be renamed together with the entity's getters.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CompanyTenantRelOperation.class)
public abstract class CompanyTenantRelOperation_ {

	/**
	 * Each attribute pairs the entity type with the property's Java type. A path built from it,
	 * such as root.get(companyName), is therefore typed String, and type mismatches show at
	 * compile time.
	 */
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> companyName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Integer> switches;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> relatedTenantName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> relatedTaxNum;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> tenantCode;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> createrTenantName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> relatedCompanyCode;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> createrTenantId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> tenantName;
	/**
	 * company is an association, so a criteria query must join or fetch through it to reach
	 * Company columns. companyId filters on the same column without a join.
	 */
	public static volatile SingularAttribute<CompanyTenantRelOperation, Company> company;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> id;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> taxNum;
	/**
	 * createrId is typed String while auditorId is Long, matching the entity getters, so
	 * comparison values must use those types.
	 */
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> createrId;
	/**
	 * Date-typed attributes cover both the DATE start columns and the TIMESTAMP time columns; the
	 * metamodel does not record the temporal precision.
	 */
	public static volatile SingularAttribute<CompanyTenantRelOperation, Date> statementStartDate;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> auditorName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> companyCode;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> relatedTenantCode;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> relatedTenantId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> auditRemark;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> relatedCompanyName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Date> invoiceStartDate;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> createrName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> invitingCompanyId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> relatedCompanyId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> companyId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> inviteRemark;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> auditorId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Date> createTime;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Date> auditTime;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> auditorTenantId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> auditorTenantName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, String> invitingCompanyName;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Long> tenantId;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Integer> operationType;
	public static volatile SingularAttribute<CompanyTenantRelOperation, Integer> status;


	/**
	 * These constants carry the same names as the attributes above, for string-based paths such as
	 * root.get("companyName"). They are plain literals, so a misspelling or a renamed property
	 * shows up only as a runtime error.
	 */
	public static final String COMPANY_NAME = "companyName";
	public static final String SWITCHES = "switches";
	public static final String RELATED_TENANT_NAME = "relatedTenantName";
	public static final String RELATED_TAX_NUM = "relatedTaxNum";
	public static final String TENANT_CODE = "tenantCode";
	public static final String CREATER_TENANT_NAME = "createrTenantName";
	public static final String RELATED_COMPANY_CODE = "relatedCompanyCode";
	public static final String CREATER_TENANT_ID = "createrTenantId";
	public static final String TENANT_NAME = "tenantName";
	/**
	 * COMPANY names the association, not the company_id column; use COMPANY_ID to compare the
	 * stored id.
	 */
	public static final String COMPANY = "company";
	public static final String ID = "id";
	public static final String TAX_NUM = "taxNum";
	public static final String CREATER_ID = "createrId";
	public static final String STATEMENT_START_DATE = "statementStartDate";
	public static final String AUDITOR_NAME = "auditorName";
	public static final String COMPANY_CODE = "companyCode";
	public static final String RELATED_TENANT_CODE = "relatedTenantCode";
	public static final String RELATED_TENANT_ID = "relatedTenantId";
	public static final String AUDIT_REMARK = "auditRemark";
	public static final String RELATED_COMPANY_NAME = "relatedCompanyName";
	public static final String INVOICE_START_DATE = "invoiceStartDate";
	public static final String CREATER_NAME = "createrName";
	public static final String INVITING_COMPANY_ID = "invitingCompanyId";
	public static final String RELATED_COMPANY_ID = "relatedCompanyId";
	public static final String COMPANY_ID = "companyId";
	public static final String INVITE_REMARK = "inviteRemark";
	public static final String AUDITOR_ID = "auditorId";
	public static final String CREATE_TIME = "createTime";
	public static final String AUDIT_TIME = "auditTime";
	public static final String AUDITOR_TENANT_ID = "auditorTenantId";
	public static final String AUDITOR_TENANT_NAME = "auditorTenantName";
	public static final String INVITING_COMPANY_NAME = "invitingCompanyName";
	public static final String TENANT_ID = "tenantId";
	/**
	 * OPERATION_TYPE and STATUS name Integer properties, so query values compared against them
	 * must be integers.
	 */
	public static final String OPERATION_TYPE = "operationType";
	public static final String STATUS = "status";

}
