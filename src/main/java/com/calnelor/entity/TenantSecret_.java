/*
 * Static JPA metamodel for TenantSecret; the JPA provider fills the typed attributes at startup,
 * and the string constants name the same two attributes for use before then.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TenantSecret.class)
public abstract class TenantSecret_ {

	public static volatile SingularAttribute<TenantSecret, Long> tenantId;
	public static volatile SingularAttribute<TenantSecret, String> secret;

	public static final String TENANT_ID = "tenantId";
	public static final String SECRET = "secret";

}
