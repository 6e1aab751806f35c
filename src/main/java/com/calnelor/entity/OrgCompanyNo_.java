/*
 * JPA static metamodel for OrgCompanyNo, filled by the provider at startup. For example,
 * root.get(OrgCompanyNo_.companyNo) yields a Path<String>, and the constants give the same four
 * names as strings.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OrgCompanyNo.class)
public abstract class OrgCompanyNo_ {

	public static volatile SingularAttribute<OrgCompanyNo, String> companyNo;
	public static volatile SingularAttribute<OrgCompanyNo, OrgStruct> org;
	public static volatile SingularAttribute<OrgCompanyNo, Long> orgStructId;
	public static volatile SingularAttribute<OrgCompanyNo, Long> id;

	public static final String COMPANY_NO = "companyNo";
	public static final String ORG = "org";
	public static final String ORG_STRUCT_ID = "orgStructId";
	public static final String ID = "id";

}
