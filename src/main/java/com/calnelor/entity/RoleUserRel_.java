/*
 * Static JPA metamodel for RoleUserRel, giving type-checked attribute handles for Criteria queries
 * and specifications.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RoleUserRel.class)
public abstract class RoleUserRel_ {

	/**
	 * The provider fills these static handles when the persistence unit starts; they stay null
	 * before that, and volatile makes the assignment visible across threads.
	 */
	public static volatile SingularAttribute<RoleUserRel, Role> role;
	public static volatile SingularAttribute<RoleUserRel, Date> createTime;
	public static volatile SingularAttribute<RoleUserRel, Long> roleId;
	public static volatile SingularAttribute<RoleUserRel, Long> tenantId;
	public static volatile SingularAttribute<RoleUserRel, Long> id;
	public static volatile SingularAttribute<RoleUserRel, String> createrId;
	public static volatile SingularAttribute<RoleUserRel, Long> userId;
	public static volatile SingularAttribute<RoleUserRel, User> user;
	public static volatile SingularAttribute<RoleUserRel, String> createrName;

	/**
	 * Plain attribute names for string-based paths; each must match a RoleUserRel property name.
	 */
	public static final String ROLE = "role";
	public static final String CREATE_TIME = "createTime";
	public static final String ROLE_ID = "roleId";
	public static final String TENANT_ID = "tenantId";
	public static final String ID = "id";
	public static final String CREATER_ID = "createrId";
	public static final String USER_ID = "userId";
	public static final String USER = "user";
	public static final String CREATER_NAME = "createrName";

}
