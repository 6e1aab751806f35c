/*
 * Static JPA metamodel for SettleTemplateServiceRel, used to build type-checked Criteria queries
 * over its five properties. The JPA provider fills the volatile attribute fields at startup, so
 * they are null before then. The string constants hold the same property names for string-based
 * paths or sorting.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SettleTemplateServiceRel.class)
public abstract class SettleTemplateServiceRel_ {
	
	public static volatile SingularAttribute<SettleTemplateServiceRel, SettleTemplate> template;
	public static volatile SingularAttribute<SettleTemplateServiceRel, SettleService> service;
	public static volatile SingularAttribute<SettleTemplateServiceRel, Long> id;
	public static volatile SingularAttribute<SettleTemplateServiceRel, Long> templateId;
	public static volatile SingularAttribute<SettleTemplateServiceRel, Long> serviceId;
	
	/**
	 * Each value must match the entity property name exactly, or string-based paths fail when the
	 * query runs.
	 */
	public static final String TEMPLATE = "template";
	public static final String SERVICE = "service";
	public static final String ID = "id";
	public static final String TEMPLATE_ID = "templateId";
	public static final String SERVICE_ID = "serviceId";
	
}
