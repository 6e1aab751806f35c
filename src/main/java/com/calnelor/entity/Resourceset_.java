/*
 * JPA static metamodel for the Resourceset entity, listing its single-valued attributes and three
 * relation lists for use in criteria queries. The provider assigns the volatile attribute fields
 * at startup, and the matching string constants can be used where only a property name is
 * accepted.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Resourceset.class)
public abstract class Resourceset_ {

	/**
	 * app is the associated entity and appId is a plain Long attribute, so a criteria path can use
	 * either one.
	 */
	public static volatile SingularAttribute<Resourceset, App> app;
	/**
	 * ListAttribute marks these as list-valued collections. A join through one of them yields one
	 * row per related relation; for example, a resource set with three resource links joined on
	 * resourcesetResourceRels gives three rows.
	 */
	public static volatile ListAttribute<Resourceset, RoleResourcesetRel> roleResourcesetRels;
	public static volatile ListAttribute<Resourceset, ServiceResourcesetRel> serviceResourcesetRels;
	public static volatile ListAttribute<Resourceset, ResourcesetResourceRel> resourcesetResourceRels;
	public static volatile SingularAttribute<Resourceset, Long> roleId;
	public static volatile SingularAttribute<Resourceset, String> resourcesetCode;
	public static volatile SingularAttribute<Resourceset, Date> updateTime;
	public static volatile SingularAttribute<Resourceset, String> resourcesetDesc;
	public static volatile SingularAttribute<Resourceset, String> createrName;
	public static volatile SingularAttribute<Resourceset, String> resourcesetName;
	public static volatile SingularAttribute<Resourceset, Date> createTime;
	public static volatile SingularAttribute<Resourceset, String> updaterId;
	public static volatile SingularAttribute<Resourceset, Long> appId;
	public static volatile SingularAttribute<Resourceset, String> updaterName;
	public static volatile SingularAttribute<Resourceset, Long> resourcesetId;
	public static volatile SingularAttribute<Resourceset, String> createrId;
	public static volatile SingularAttribute<Resourceset, Integer> status;

	/**
	 * Constant values match the attribute field names exactly, spelling included; for example,
	 * CREATER_NAME is "createrName".
	 */
	public static final String APP = "app";
	public static final String ROLE_RESOURCESET_RELS = "roleResourcesetRels";
	public static final String SERVICE_RESOURCESET_RELS = "serviceResourcesetRels";
	public static final String RESOURCESET_RESOURCE_RELS = "resourcesetResourceRels";
	public static final String ROLE_ID = "roleId";
	public static final String RESOURCESET_CODE = "resourcesetCode";
	public static final String UPDATE_TIME = "updateTime";
	public static final String RESOURCESET_DESC = "resourcesetDesc";
	public static final String CREATER_NAME = "createrName";
	public static final String RESOURCESET_NAME = "resourcesetName";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String APP_ID = "appId";
	public static final String UPDATER_NAME = "updaterName";
	public static final String RESOURCESET_ID = "resourcesetId";
	public static final String CREATER_ID = "createrId";
	public static final String STATUS = "status";

}
