/*
 * Static JPA metamodel for OrgStruct, populated by the persistence provider when the entity
 * manager factory is built and null before then. The singular fields describe simple values and
 * to-one relations. The ListAttribute fields describe list-valued collections that Criteria
 * queries can join. The string constants repeat each attribute name for APIs that take names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OrgStruct.class)
public abstract class OrgStruct_ {

	/**
	 * parentIds is a String while parentId is a Long, so predicates on them need text and numeric
	 * values respectively.
	 */
	public static volatile SingularAttribute<OrgStruct, String> parentIds;
	/**
	 * orgStructType is typed OrgType whereas orgType is a plain String, so a path built from each
	 * needs a value of its own matching type.
	 */
	public static volatile SingularAttribute<OrgStruct, OrgType> orgStructType;
	public static volatile SingularAttribute<OrgStruct, Long> orgId;
	public static volatile SingularAttribute<OrgStruct, String> orgType;
	public static volatile SingularAttribute<OrgStruct, String> updaterId;
	public static volatile SingularAttribute<OrgStruct, String> orgCode;
	/**
	 * company and tenant are relations, while companyId and tenantId hold the ids as Long. A query
	 * can therefore compare an id attribute without joining.
	 */
	public static volatile SingularAttribute<OrgStruct, Company> company;
	public static volatile SingularAttribute<OrgStruct, String> createrId;
	public static volatile SingularAttribute<OrgStruct, Date> disabledTime;
	public static volatile SingularAttribute<OrgStruct, Tenant> tenant;
	public static volatile SingularAttribute<OrgStruct, String> orgName;
	public static volatile SingularAttribute<OrgStruct, Date> enabledTime;
	/**
	 * root.join(OrgStruct_.orgCompanyNos) gives a ListJoin<OrgStruct, OrgCompanyNo>, which can
	 * then be filtered through OrgCompanyNo_.companyNo.
	 */
	public static volatile ListAttribute<OrgStruct, OrgCompanyNo> orgCompanyNos;
	public static volatile ListAttribute<OrgStruct, RoleOrgRel> roleOrgRels;
	public static volatile SingularAttribute<OrgStruct, Date> updateTime;
	public static volatile SingularAttribute<OrgStruct, Long> parentId;
	public static volatile SingularAttribute<OrgStruct, String> createrName;
	public static volatile SingularAttribute<OrgStruct, Long> companyId;
	public static volatile ListAttribute<OrgStruct, OrgUserRel> orgUserRels;
	public static volatile SingularAttribute<OrgStruct, Date> createTime;
	public static volatile SingularAttribute<OrgStruct, Long> tenantId;
	public static volatile SingularAttribute<OrgStruct, String> orgBizType;
	public static volatile SingularAttribute<OrgStruct, String> updaterName;
	/**
	 * auditStatus and status are Integer attributes, compared against Integer values in Criteria
	 * predicates.
	 */
	public static volatile SingularAttribute<OrgStruct, Integer> auditStatus;
	public static volatile SingularAttribute<OrgStruct, String> orgDesc;
	public static volatile SingularAttribute<OrgStruct, Integer> status;

	public static final String PARENT_IDS = "parentIds";
	public static final String ORG_STRUCT_TYPE = "orgStructType";
	public static final String ORG_ID = "orgId";
	public static final String ORG_TYPE = "orgType";
	public static final String UPDATER_ID = "updaterId";
	public static final String ORG_CODE = "orgCode";
	public static final String COMPANY = "company";
	public static final String CREATER_ID = "createrId";
	public static final String DISABLED_TIME = "disabledTime";
	public static final String TENANT = "tenant";
	public static final String ORG_NAME = "orgName";
	public static final String ENABLED_TIME = "enabledTime";
	/**
	 * Each constant equals the name of the matching attribute field above, e.g. ORG_COMPANY_NOS is
	 * "orgCompanyNos". Renaming an entity property therefore means updating both the field and its
	 * constant.
	 */
	public static final String ORG_COMPANY_NOS = "orgCompanyNos";
	public static final String ROLE_ORG_RELS = "roleOrgRels";
	public static final String UPDATE_TIME = "updateTime";
	public static final String PARENT_ID = "parentId";
	public static final String CREATER_NAME = "createrName";
	public static final String COMPANY_ID = "companyId";
	public static final String ORG_USER_RELS = "orgUserRels";
	public static final String CREATE_TIME = "createTime";
	public static final String TENANT_ID = "tenantId";
	public static final String ORG_BIZ_TYPE = "orgBizType";
	public static final String UPDATER_NAME = "updaterName";
	public static final String AUDIT_STATUS = "auditStatus";
	public static final String ORG_DESC = "orgDesc";
	public static final String STATUS = "status";

}
