/*
 * Provides the JPA static metamodel for PasswordHistory: the provider fills the four typed
 * attributes at startup, and the constants repeat their names. tenantId has no entry because the
 * entity does not map it.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * {@code PasswordHistory}实体类的静态元数据
 */
@StaticMetamodel(PasswordHistory.class)
public abstract class PasswordHistory_ {
	/**
	 * Typed attribute for the Long account id, filled in by the provider at startup like the other
	 * three.
	 */
	public static volatile SingularAttribute<PasswordHistory, Long> accountId;
	public static volatile SingularAttribute<PasswordHistory, String> password;
	public static volatile SingularAttribute<PasswordHistory, Date> createTime;
	public static volatile SingularAttribute<PasswordHistory, String> id;
	/**
	 * account_id
	 */
	public static final String ACCOUNT_ID = "accountId";
	/**
	 * password
	 */
	public static final String PASSWORD = "password";
	/**
	 * create_time
	 */
	public static final String CREATE_TIME = "createTime";
	/**
	 * id
	 */
	public static final String ID = "id";

}
