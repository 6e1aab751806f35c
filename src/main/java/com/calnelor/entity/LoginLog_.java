/*
 * JPA static metamodel for LoginLog. The persistence provider fills the volatile attribute fields
 * when the entity manager factory starts, and Criteria queries use them as type-checked paths; the
 * string constants give the same six names as plain text.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LoginLog.class)
public abstract class LoginLog_ {

	/**
	 * Null until the provider populates them, so static code that runs before that point sees
	 * null.
	 */
	public static volatile SingularAttribute<LoginLog, Long> accountId;
	public static volatile SingularAttribute<LoginLog, Date> loginTime;
	public static volatile SingularAttribute<LoginLog, String> loginName;
	public static volatile SingularAttribute<LoginLog, Long> tenantId;
	public static volatile SingularAttribute<LoginLog, Long> id;
	public static volatile SingularAttribute<LoginLog, Long> userId;

	public static final String ACCOUNT_ID = "accountId";
	public static final String LOGIN_TIME = "loginTime";
	public static final String LOGIN_NAME = "loginName";
	public static final String TENANT_ID = "tenantId";
	public static final String ID = "id";
	public static final String USER_ID = "userId";

}
