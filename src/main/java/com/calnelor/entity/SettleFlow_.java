/*
 * Static JPA metamodel for SettleFlow, whose typed attributes the JPA provider assigns at startup
 * for building Criteria queries. The attributes cover identity (flowId, flowCode), tenancy
 * (tenantId, tenantCode), a needStep flag and text columns. Each String constant mirrors one
 * attribute's property name for lookups that take a name.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link SettleFlow}.
 */
@StaticMetamodel(SettleFlow.class)
public abstract class SettleFlow_ {
	public static volatile SingularAttribute<SettleFlow, String> flowCode;
	public static volatile SingularAttribute<SettleFlow, Long> tenantId;
	public static volatile SingularAttribute<SettleFlow, Boolean> needStep;
	public static volatile SingularAttribute<SettleFlow, String> tenantCode;
	/**
	 * rawProperties and script are plain String attributes here, so any query on them compares
	 * text only.
	 */
	public static volatile SingularAttribute<SettleFlow, String> rawProperties;
	public static volatile SingularAttribute<SettleFlow, Long> flowId;
	public static volatile SingularAttribute<SettleFlow, String> flowName;
	public static volatile SingularAttribute<SettleFlow, String> script;
	/**
	 * These names must match the entity's property names exactly, or a name-based lookup fails at
	 * runtime.
	 */
	public static final String FLOW_CODE = "flowCode";
	public static final String TENANT_ID = "tenantId";
	public static final String NEED_STEP = "needStep";
	public static final String TENANT_CODE = "tenantCode";
	public static final String RAW_PROPERTIES = "rawProperties";
	public static final String FLOW_ID = "flowId";
	public static final String FLOW_NAME = "flowName";
	public static final String SCRIPT = "script";
}
