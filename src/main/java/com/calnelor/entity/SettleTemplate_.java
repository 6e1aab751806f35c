/*
 * Static JPA metamodel for SettleTemplate, giving typed Criteria handles and matching
 * property-name strings for its id, code, name, raw properties and attribute list. The provider
 * assigns the volatile fields while it initialises, and they stay null until then.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SettleTemplate.class)
public abstract class SettleTemplate_ {
	
	public static volatile SingularAttribute<SettleTemplate, String> templateName;
	/**
	 * attributes is a list-valued association, so Criteria queries reach SettleTemplateAttribute
	 * through a join on it rather than a plain path.
	 */
	public static volatile ListAttribute<SettleTemplate, SettleTemplateAttribute> attributes;
	public static volatile SingularAttribute<SettleTemplate, String> templateCode;
	public static volatile SingularAttribute<SettleTemplate, Long> templateId;
	public static volatile SingularAttribute<SettleTemplate, String> rawProperties;

	public static final String TEMPLATE_NAME = "templateName";
	public static final String ATTRIBUTES = "attributes";
	public static final String TEMPLATE_CODE = "templateCode";
	public static final String TEMPLATE_ID = "templateId";
	public static final String RAW_PROPERTIES = "rawProperties";

}
