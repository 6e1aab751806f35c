/*
 * Static JPA metamodel for SettleFlowRoleRel. The JPA provider fills the volatile
 * SingularAttribute fields at startup, and they give type-checked attribute paths for Criteria
 * queries. The String constants hold the same property names for code that looks up attributes by
 * name.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link SettleFlowRoleRel}.
 */
@StaticMetamodel(SettleFlowRoleRel.class)
public abstract class SettleFlowRoleRel_ {
	public static volatile SingularAttribute<SettleFlowRoleRel, Role> role;
	public static volatile SingularAttribute<SettleFlowRoleRel, Long> roleId;
	public static volatile SingularAttribute<SettleFlowRoleRel, Long> id;
	public static volatile SingularAttribute<SettleFlowRoleRel, Long> flowId;
	public static volatile SingularAttribute<SettleFlowRoleRel, SettleFlow> flow;
	public static volatile SingularAttribute<SettleFlowRoleRel, Integer> status;
	/**
	 * Each constant must spell its attribute's property name exactly, or name-based lookups fail
	 * at runtime.
	 */
	public static final String ROLE = "role";
	public static final String ROLE_ID = "roleId";
	public static final String ID = "id";
	public static final String FLOW_ID = "flowId";
	public static final String FLOW = "flow";
	public static final String STATUS = "status";
}
