/*
 * Lists the entity's persistent properties for JPA criteria queries: typed SingularAttribute
 * handles that the JPA provider fills in when it starts, and plain string names for the same
 * properties.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SettleTemplateAttribute.class)
public abstract class SettleTemplateAttribute_ {

	/**
	 * These stay null until the persistence provider initialises the metamodel; volatile makes the
	 * assigned values visible to every thread.
	 */
	public static volatile SingularAttribute<SettleTemplateAttribute, Long> attributeId;
	public static volatile SingularAttribute<SettleTemplateAttribute, String> attributeCode;
	public static volatile SingularAttribute<SettleTemplateAttribute, String> expect;
	public static volatile SingularAttribute<SettleTemplateAttribute, Boolean> readonly;
	public static volatile SingularAttribute<SettleTemplateAttribute, Boolean> unique;
	public static volatile SingularAttribute<SettleTemplateAttribute, String> pattern;
	public static volatile SingularAttribute<SettleTemplateAttribute, String> attributeName;
	public static volatile SingularAttribute<SettleTemplateAttribute, Long> templateId;
	public static volatile SingularAttribute<SettleTemplateAttribute, Boolean> enabled;
	public static volatile SingularAttribute<SettleTemplateAttribute, Boolean> required;

	/**
	 * Each constant matches the Java property name, not the column name, so UNIQUE is "unique"
	 * even though the column is is_unique.
	 */
	public static final String ATTRIBUTE_ID = "attributeId";
	public static final String ATTRIBUTE_CODE = "attributeCode";
	public static final String EXPECT = "expect";
	public static final String READONLY = "readonly";
	public static final String UNIQUE = "unique";
	public static final String PATTERN = "pattern";
	public static final String ATTRIBUTE_NAME = "attributeName";
	public static final String TEMPLATE_ID = "templateId";
	public static final String ENABLED = "enabled";
	public static final String REQUIRED = "required";

}
