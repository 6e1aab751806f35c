/*
 * Static JPA metamodel for TagRel, used to build type-checked Criteria queries. The provider fills
 * each volatile SingularAttribute when the persistence unit starts, so these fields are null
 * before then. The String constants hold the same attribute names for string-based paths and can
 * be used at any time.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TagRel.class)
public abstract class TagRel_ {

	/**
	 * Attribute names follow TagRel's getter properties, and tenant, company and tag are typed
	 * with entity classes, so they can be joined from a Root<TagRel>.
	 */
	public static volatile SingularAttribute<TagRel, Long> tagId;
	public static volatile SingularAttribute<TagRel, Integer> entityType;
	public static volatile SingularAttribute<TagRel, Long> entityId;
	public static volatile SingularAttribute<TagRel, Date> updateTime;
	public static volatile SingularAttribute<TagRel, String> createrName;
	public static volatile SingularAttribute<TagRel, Boolean> deleted;
	public static volatile SingularAttribute<TagRel, Date> createTime;
	public static volatile SingularAttribute<TagRel, String> updaterId;
	public static volatile SingularAttribute<TagRel, String> updaterName;
	public static volatile SingularAttribute<TagRel, Company> company;
	public static volatile SingularAttribute<TagRel, Long> id;
	public static volatile SingularAttribute<TagRel, String> createrId;
	public static volatile SingularAttribute<TagRel, Tag> tag;
	public static volatile SingularAttribute<TagRel, Tenant> tenant;

	/**
	 * Each constant must match its property name exactly, or path lookups by string fail when the
	 * query runs.
	 */
	public static final String TAG_ID = "tagId";
	public static final String ENTITY_TYPE = "entityType";
	public static final String ENTITY_ID = "entityId";
	public static final String UPDATE_TIME = "updateTime";
	public static final String CREATER_NAME = "createrName";
	public static final String DELETED = "deleted";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String UPDATER_NAME = "updaterName";
	public static final String COMPANY = "company";
	public static final String ID = "id";
	public static final String CREATER_ID = "createrId";
	public static final String TAG = "tag";
	public static final String TENANT = "tenant";

}
