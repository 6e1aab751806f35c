/*
 * Declares the JPA static metamodel for OrgVirtual. The persistence provider sets its typed
 * attributes at startup, and they stay null before that. orgVirtualNodes is its only collection
 * attribute; OrgVirtualNode_ holds the single-valued orgVirtual reference in the other direction.
 * The String constants repeat each attribute name for name-based lookups.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * {@code OrgVirtual}实体类的静态元数据
 */
@StaticMetamodel(OrgVirtual.class)
public abstract class OrgVirtual_ {
	public static volatile SingularAttribute<OrgVirtual, String> orgName;
	public static volatile SingularAttribute<OrgVirtual, Date> updateTime;
	/**
	 * As a ListAttribute it is reached through a join, and each OrgVirtual can yield several
	 * joined rows, so a query that returns OrgVirtual through this join may need distinct.
	 */
	public static volatile ListAttribute<OrgVirtual, OrgVirtualNode> orgVirtualNodes;
	public static volatile SingularAttribute<OrgVirtual, String> createrName;
	public static volatile SingularAttribute<OrgVirtual, Date> createTime;
	public static volatile SingularAttribute<OrgVirtual, String> updaterId;
	/**
	 * orgStructId is a plain Long rather than an entity reference, so filtering by organisation
	 * structure compares ids directly.
	 */
	public static volatile SingularAttribute<OrgVirtual, Long> orgStructId;
	public static volatile SingularAttribute<OrgVirtual, String> orgCode;
	public static volatile SingularAttribute<OrgVirtual, Long> orgVirtualId;
	public static volatile SingularAttribute<OrgVirtual, Long> tenantId;
	public static volatile SingularAttribute<OrgVirtual, String> updaterName;
	public static volatile SingularAttribute<OrgVirtual, String> createrId;
	public static volatile SingularAttribute<OrgVirtual, String> shortName;
	public static volatile SingularAttribute<OrgVirtual, String> orgDesc;
	/**
	 * status is typed Integer and this class defines no values for it, so predicates compare raw
	 * integers.
	 */
	public static volatile SingularAttribute<OrgVirtual, Integer> status;
	/**
	 * 机构名称
	 */
	public static final String ORG_NAME = "orgName";
	/**
	 * 实体最后更新时间
	 */
	public static final String UPDATE_TIME = "updateTime";
	/**
	 * 虚拟组织节点
	 */
	public static final String ORG_VIRTUAL_NODES = "orgVirtualNodes";
	/**
	 * 创建人姓名
	 */
	public static final String CREATER_NAME = "createrName";
	/**
	 * 实体创建时间
	 */
	public static final String CREATE_TIME = "createTime";
	/**
	 * 更新人ID
	 */
	public static final String UPDATER_ID = "updaterId";
	/**
	 * 组织机构ID
	 */
	public static final String ORG_STRUCT_ID = "orgStructId";
	/**
	 * 机构代码
	 */
	public static final String ORG_CODE = "orgCode";
	/**
	 * 虚拟机构ID
	 */
	public static final String ORG_VIRTUAL_ID = "orgVirtualId";
	/**
	 * 租户id,多租户数据隔离字段
	 */
	public static final String TENANT_ID = "tenantId";
	/**
	 * 更新人姓名
	 */
	public static final String UPDATER_NAME = "updaterName";
	/**
	 * 创建人ID
	 */
	public static final String CREATER_ID = "createrId";
	/**
	 * 机构简称
	 */
	public static final String SHORT_NAME = "shortName";
	/**
	 * 机构描述
	 */
	public static final String ORG_DESC = "orgDesc";
	/**
	 * 机构状态
	 */
	public static final String STATUS = "status";

}
