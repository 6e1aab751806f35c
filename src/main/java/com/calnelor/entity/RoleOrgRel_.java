/*
 * Static JPA metamodel for RoleOrgRel, used to build type-checked Criteria queries against its
 * attributes. The JPA provider fills in the SingularAttribute fields when the persistence unit
 * starts, so they are null before then. volatile makes the filled-in values visible to every
 * thread.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RoleOrgRel.class)
public abstract class RoleOrgRel_ {

	/**
	 * Each field's name and type must match a property of RoleOrgRel, or the provider cannot bind
	 * it.
	 */
	public static volatile SingularAttribute<RoleOrgRel, Long> relId;
	public static volatile SingularAttribute<RoleOrgRel, Boolean> defaultBindUser;
	public static volatile SingularAttribute<RoleOrgRel, Role> role;
	public static volatile SingularAttribute<RoleOrgRel, OrgStruct> org;
	public static volatile SingularAttribute<RoleOrgRel, Date> createTime;
	public static volatile SingularAttribute<RoleOrgRel, Long> roleId;
	public static volatile SingularAttribute<RoleOrgRel, String> createrId;
	public static volatile SingularAttribute<RoleOrgRel, Long> orgId;
	public static volatile SingularAttribute<RoleOrgRel, String> createrName;

	/**
	 * Plain-string forms of the same attribute names, for APIs that take names. Each must equal
	 * the getter-derived property name in RoleOrgRel.
	 */
	public static final String REL_ID = "relId";
	public static final String DEFAULT_BIND_USER = "defaultBindUser";
	public static final String ROLE = "role";
	public static final String ORG = "org";
	public static final String CREATE_TIME = "createTime";
	public static final String ROLE_ID = "roleId";
	public static final String CREATER_ID = "createrId";
	public static final String ORG_ID = "orgId";
	public static final String CREATER_NAME = "createrName";

}
