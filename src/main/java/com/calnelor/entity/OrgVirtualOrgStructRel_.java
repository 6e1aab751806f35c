/*
 * Supplies the JPA static metamodel for OrgVirtualOrgStructRel, whose attributes pair an
 * orgVirtualId with an orgStructId and orgStructName. The provider assigns the volatile typed
 * attributes at startup, and the String constants repeat their names for name-based lookups such
 * as root.get(String).
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * {@code OrgVirtualOrgStructRel}实体类的静态元数据
 */
@StaticMetamodel(OrgVirtualOrgStructRel.class)
public abstract class OrgVirtualOrgStructRel_ {
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, String> orgStructName;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Date> createTime;
	/**
	 * updaterId and createrId are typed String, while orgStructId, orgVirtualId and tenantId are
	 * Long.
	 */
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, String> updaterId;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Long> orgStructId;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Long> orgVirtualId;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Long> tenantId;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, String> updaterName;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Date> updateTime;
	/**
	 * id is its own Long attribute, separate from orgVirtualId and orgStructId, so finding a pair
	 * by those two ids needs one predicate for each of them.
	 */
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, Long> id;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, String> createrId;
	public static volatile SingularAttribute<OrgVirtualOrgStructRel, String> createrName;
	/**
	 * 组织机构名称
	 */
	public static final String ORG_STRUCT_NAME = "orgStructName";
	/**
	 * 创建时间
	 */
	public static final String CREATE_TIME = "createTime";
	/**
	 * 更新者ID
	 */
	public static final String UPDATER_ID = "updaterId";
	/**
	 * 组织机构ID
	 */
	public static final String ORG_STRUCT_ID = "orgStructId";
	/**
	 * 虚拟组织ID
	 */
	public static final String ORG_VIRTUAL_ID = "orgVirtualId";
	/**
	 * 租户id,多租户数据隔离字段
	 */
	public static final String TENANT_ID = "tenantId";
	/**
	 * 更新者名称
	 */
	public static final String UPDATER_NAME = "updaterName";
	/**
	 * 更新时间
	 */
	public static final String UPDATE_TIME = "updateTime";
	/**
	 * 主键
	 */
	public static final String ID = "id";
	/**
	 * 创建者ID
	 */
	public static final String CREATER_ID = "createrId";
	/**
	 * 创建者姓名
	 */
	public static final String CREATER_NAME = "createrName";

}
