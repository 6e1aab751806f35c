/*
 * Static JPA metamodel for OrgVirtualNodeType, giving typed handles to each mapped attribute for
 * Criteria queries. The JPA provider fills the volatile static attributes when the persistence
 * unit starts, so they are null before that. The string constants carry the same attribute names
 * for APIs that take property names as text.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link OrgVirtualNodeType} domain type.
 */
@StaticMetamodel(OrgVirtualNodeType.class)
public abstract class OrgVirtualNodeType_ {

	/**
	 * @see OrgVirtualNodeType#typeDesc
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> typeDesc;

	/**
	 * @see OrgVirtualNodeType#createTime
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, Date> createTime;

	/**
	 * @see OrgVirtualNodeType#updaterId
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> updaterId;

	/**
	 * @see OrgVirtualNodeType#typeName
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> typeName;

	/**
	 * @see OrgVirtualNodeType#scopeKey
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> scopeKey;

	/**
	 * @see OrgVirtualNodeType#updaterName
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> updaterName;

	/**
	 * @see OrgVirtualNodeType#scopeValue
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> scopeValue;

	/**
	 * @see OrgVirtualNodeType#updateTime
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, Date> updateTime;

	/**
	 * @see OrgVirtualNodeType#id
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, Long> id;

	/**
	 * @see OrgVirtualNodeType#createrId
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> createrId;

	/**
	 * @see OrgVirtualNodeType#createrName
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> createrName;

	/**
	 * @see OrgVirtualNodeType#typeCode
	 **/
	public static volatile SingularAttribute<OrgVirtualNodeType, String> typeCode;

	/**
	 * Each constant equals the name of the matching attribute field above, so renaming a property
	 * means changing both the field and its constant.
	 */
	public static final String TYPE_DESC = "typeDesc";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String TYPE_NAME = "typeName";
	public static final String SCOPE_KEY = "scopeKey";
	public static final String UPDATER_NAME = "updaterName";
	public static final String SCOPE_VALUE = "scopeValue";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ID = "id";
	public static final String CREATER_ID = "createrId";
	public static final String CREATER_NAME = "createrName";
	public static final String TYPE_CODE = "typeCode";

}
