/*
 * Static JPA metamodel for TenantPolicy: the provider fills the volatile attribute fields when the
 * persistence unit starts, and they are null before that. The string constants hold the same
 * attribute names and can be used at any time, for example in criteria paths or sort keys.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TenantPolicy.class)
public abstract class TenantPolicy_ {

	public static volatile SingularAttribute<TenantPolicy, String> updaterId;
	public static volatile SingularAttribute<TenantPolicy, Long> tenantId;
	public static volatile SingularAttribute<TenantPolicy, String> name;
	public static volatile SingularAttribute<TenantPolicy, String> updaterName;
	public static volatile SingularAttribute<TenantPolicy, Date> updateTime;
	public static volatile SingularAttribute<TenantPolicy, Long> id;
	/**
	 * tenant is the association attribute; joining on it follows the tenant_id column that
	 * tenantId also maps.
	 */
	public static volatile SingularAttribute<TenantPolicy, Tenant> tenant;
	public static volatile SingularAttribute<TenantPolicy, String> policy;

	public static final String UPDATER_ID = "updaterId";
	public static final String TENANT_ID = "tenantId";
	public static final String NAME = "name";
	public static final String UPDATER_NAME = "updaterName";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ID = "id";
	public static final String TENANT = "tenant";
	public static final String POLICY = "policy";

}
