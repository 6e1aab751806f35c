/*
 * Typed JPA static metamodel for ClientTenantRel. The JPA provider fills the volatile
 * SingularAttribute fields at startup, and criteria queries use them for the id, client, tenant
 * and creation-time attributes. The String constants hold the same attribute names for lookups
 * that take a name.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ClientTenantRel.class)
public abstract class ClientTenantRel_ {

	public static volatile SingularAttribute<ClientTenantRel, String> clientId;
	public static volatile SingularAttribute<ClientTenantRel, Date> createTime;
	public static volatile SingularAttribute<ClientTenantRel, Long> tenantId;
	public static volatile SingularAttribute<ClientTenantRel, Long> id;

	public static final String CLIENT_ID = "clientId";
	public static final String CREATE_TIME = "createTime";
	public static final String TENANT_ID = "tenantId";
	public static final String ID = "id";

}
