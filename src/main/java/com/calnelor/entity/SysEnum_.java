/*
 * Static JPA metamodel for SysEnum, giving typed Criteria handles for its enum type, group, name,
 * value and sequence, plus creator and updater fields and timestamps. The provider fills the
 * volatile SingularAttribute fields when it initialises, so code that runs earlier sees null. Each
 * string constant repeats a property name for APIs that take names, such as Sort or string paths,
 * and must stay identical to the entity property.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SysEnum.class)
public abstract class SysEnum_ {
	
	/**
	 * enumSeq is typed Integer, so Criteria ordering on it compares numbers rather than text.
	 */
	public static volatile SingularAttribute<SysEnum, Integer> enumSeq;
	public static volatile SingularAttribute<SysEnum, String> enumValue;
	public static volatile SingularAttribute<SysEnum, String> enumGroupName;
	/**
	 * Both timestamps are java.util.Date, so range predicates on them compare Date values.
	 */
	public static volatile SingularAttribute<SysEnum, Date> createTime;
	public static volatile SingularAttribute<SysEnum, String> updaterId;
	public static volatile SingularAttribute<SysEnum, String> enumType;
	public static volatile SingularAttribute<SysEnum, String> updaterName;
	public static volatile SingularAttribute<SysEnum, Date> updateTime;
	public static volatile SingularAttribute<SysEnum, Long> id;
	public static volatile SingularAttribute<SysEnum, String> createrId;
	public static volatile SingularAttribute<SysEnum, String> enumName;
	public static volatile SingularAttribute<SysEnum, String> createrName;

	/**
	 * The spelling createrId and createrName follows the entity properties and must not be
	 * corrected here alone.
	 */
	public static final String ENUM_SEQ = "enumSeq";
	public static final String ENUM_VALUE = "enumValue";
	public static final String ENUM_GROUP_NAME = "enumGroupName";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String ENUM_TYPE = "enumType";
	public static final String UPDATER_NAME = "updaterName";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ID = "id";
	public static final String CREATER_ID = "createrId";
	public static final String ENUM_NAME = "enumName";
	public static final String CREATER_NAME = "createrName";

}
