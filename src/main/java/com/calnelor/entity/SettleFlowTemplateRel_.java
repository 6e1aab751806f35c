/*
 * Static JPA metamodel for SettleFlowTemplateRel, filled by the JPA provider at startup. The typed
 * attributes give Criteria queries checked paths, either to the raw flowId and templateId columns
 * or to the flow and template associations. The String constants repeat those property names for
 * name-based lookups.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link SettleFlowTemplateRel}.
 */
@StaticMetamodel(SettleFlowTemplateRel.class)
public abstract class SettleFlowTemplateRel_ {
	public static volatile SingularAttribute<SettleFlowTemplateRel, SettleTemplate> template;
	/**
	 * Typed Integer, so comparisons on page order in Criteria queries need no cast.
	 */
	public static volatile SingularAttribute<SettleFlowTemplateRel, Integer> pageIndex;
	public static volatile SingularAttribute<SettleFlowTemplateRel, Long> id;
	public static volatile SingularAttribute<SettleFlowTemplateRel, Long> templateId;
	public static volatile SingularAttribute<SettleFlowTemplateRel, Long> flowId;
	public static volatile SingularAttribute<SettleFlowTemplateRel, SettleFlow> flow;
	public static final String TEMPLATE = "template";
	public static final String PAGE_INDEX = "pageIndex";
	public static final String ID = "id";
	public static final String TEMPLATE_ID = "templateId";
	public static final String FLOW_ID = "flowId";
	public static final String FLOW = "flow";
}
