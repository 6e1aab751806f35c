/*
 * Static JPA metamodel for OrgExtension, whose attribute fields the provider fills when the entity
 * manager factory starts. Criteria queries use them as type-checked paths, and the constants give
 * the same names as plain strings.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OrgExtension.class)
public abstract class OrgExtension_ {

	public static volatile SingularAttribute<OrgExtension, Date> createTime;
	/**
	 * org is typed OrgStruct and orgStructId is a Long, so a query can filter either by joining
	 * the relation or by comparing the id directly, e.g.
	 * cb.equal(root.get(OrgExtension_.orgStructId), 7L).
	 */
	public static volatile SingularAttribute<OrgExtension, OrgStruct> org;
	public static volatile SingularAttribute<OrgExtension, Long> orgStructId;
	public static volatile SingularAttribute<OrgExtension, Date> updateTime;
	public static volatile SingularAttribute<OrgExtension, Long> orgExtensionId;
	public static volatile SingularAttribute<OrgExtension, String> extensionKey;
	public static volatile SingularAttribute<OrgExtension, String> extensionValue;
	/**
	 * status is an Integer attribute, so Criteria predicates on it take Integer values.
	 */
	public static volatile SingularAttribute<OrgExtension, Integer> status;

	public static final String CREATE_TIME = "createTime";
	public static final String ORG = "org";
	public static final String ORG_STRUCT_ID = "orgStructId";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ORG_EXTENSION_ID = "orgExtensionId";
	public static final String EXTENSION_KEY = "extensionKey";
	public static final String EXTENSION_VALUE = "extensionValue";
	public static final String STATUS = "status";

}
