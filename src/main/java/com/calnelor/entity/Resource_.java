/*
 * JPA static metamodel for Resource that gives typed handles for Criteria queries over each mapped
 * property and its three associations. The persistence provider assigns the volatile fields when
 * it starts, and they are null until then. The String constants repeat each attribute name for
 * APIs that take names. They must stay in step with the getter-based property names in Resource.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Resource.class)
public abstract class Resource_ {

	/**
	 * app is reached with root.join(app) or a fetch. Because it shares the app_id column with
	 * appId below, filtering on appId gives the same condition without a join.
	 */
	public static volatile SingularAttribute<Resource, App> app;
	public static volatile SingularAttribute<Resource, Long> resourceId;
	/**
	 * Both relation lists are ListAttributes, so queries reach ResourcesetResourceRel and
	 * ResourceApiRel rows through joins rather than get.
	 */
	public static volatile ListAttribute<Resource, ResourcesetResourceRel> resourcesetResourceRels;
	public static volatile ListAttribute<Resource, ResourceApiRel> resourceApiRels;
	public static volatile SingularAttribute<Resource, String> resourceName;
	public static volatile SingularAttribute<Resource, Date> updateTime;
	public static volatile SingularAttribute<Resource, String> createrName;
	public static volatile SingularAttribute<Resource, Long> parentId;
	public static volatile SingularAttribute<Resource, String> resourceCode;
	/**
	 * The attribute name keeps the is prefix because the getter in Resource is
	 * getIsServicePackage.
	 */
	public static volatile SingularAttribute<Resource, Boolean> isServicePackage;
	public static volatile SingularAttribute<Resource, Date> createTime;
	public static volatile SingularAttribute<Resource, String> updaterId;
	public static volatile SingularAttribute<Resource, Long> appId;
	public static volatile SingularAttribute<Resource, String> updaterName;
	public static volatile SingularAttribute<Resource, String> createrId;
	public static volatile SingularAttribute<Resource, Integer> resourceType;
	public static volatile SingularAttribute<Resource, Integer> resourcePlatform;
	public static volatile SingularAttribute<Resource, Integer> status;

	/**
	 * Each constant equals the name of the attribute above it. For example, root.get(APP_ID)
	 * resolves to the same path as root.get(appId).
	 */
	public static final String APP = "app";
	public static final String RESOURCE_ID = "resourceId";
	public static final String RESOURCESET_RESOURCE_RELS = "resourcesetResourceRels";
	public static final String RESOURCE_API_RELS = "resourceApiRels";
	public static final String RESOURCE_NAME = "resourceName";
	public static final String UPDATE_TIME = "updateTime";
	public static final String CREATER_NAME = "createrName";
	public static final String PARENT_ID = "parentId";
	public static final String RESOURCE_CODE = "resourceCode";
	public static final String IS_SERVICE_PACKAGE = "isServicePackage";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String APP_ID = "appId";
	public static final String UPDATER_NAME = "updaterName";
	public static final String CREATER_ID = "createrId";
	public static final String RESOURCE_TYPE = "resourceType";
	public static final String RESOURCE_PLATFORM = "resourcePlatform";
	public static final String STATUS = "status";

}
