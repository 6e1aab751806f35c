/*
 * Holds the JPA static metamodel for OrgVirtualNode. The persistence provider fills each volatile
 * attribute when the persistence unit starts, and each is null until then, so typed Criteria code
 * must not read them during static initialisation. The String constants repeat the attribute names
 * for APIs that take a name rather than a typed attribute.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * {@code OrgVirtualNode}实体类的静态元数据
 */
@StaticMetamodel(OrgVirtualNode.class)
public abstract class OrgVirtualNode_ {
	/**
	 * parentIds is typed String while parentId is a Long, so a predicate on one cannot take the
	 * other's value.
	 */
	public static volatile SingularAttribute<OrgVirtualNode, String> parentIds;
	public static volatile SingularAttribute<OrgVirtualNode, Date> updateTime;
	public static volatile SingularAttribute<OrgVirtualNode, Long> orgVirtualNodeId;
	/**
	 * orgVirtual points to the OrgVirtual entity and can be joined, while orgVirtualId is a plain
	 * Long compared directly.
	 */
	public static volatile SingularAttribute<OrgVirtualNode, OrgVirtual> orgVirtual;
	public static volatile SingularAttribute<OrgVirtualNode, Long> nodeTypeId;
	public static volatile SingularAttribute<OrgVirtualNode, Long> parentId;
	/**
	 * The creator and updater ids are typed String, unlike the Long ids, so values compared with
	 * them must be strings.
	 */
	public static volatile SingularAttribute<OrgVirtualNode, String> createrName;
	public static volatile SingularAttribute<OrgVirtualNode, Date> createTime;
	public static volatile SingularAttribute<OrgVirtualNode, String> updaterId;
	public static volatile SingularAttribute<OrgVirtualNode, Long> orgVirtualId;
	public static volatile SingularAttribute<OrgVirtualNode, Long> tenantId;
	public static volatile SingularAttribute<OrgVirtualNode, String> updaterName;
	public static volatile SingularAttribute<OrgVirtualNode, String> createrId;
	/**
	 * 父ID
	 */
	public static final String PARENT_IDS = "parentIds";
	/**
	 * 实体最后更新时间
	 */
	public static final String UPDATE_TIME = "updateTime";
	/**
	 * 虚拟组织节点ID
	 */
	public static final String ORG_VIRTUAL_NODE_ID = "orgVirtualNodeId";
	/**
	 * 虚拟组织
	 */
	public static final String ORG_VIRTUAL = "orgVirtual";
	/**
	 * 节点类型ID
	 */
	public static final String NODE_TYPE_ID = "nodeTypeId";
	/**
	 * 父节点ID
	 */
	public static final String PARENT_ID = "parentId";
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
	 * 虚拟组织ID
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

}
