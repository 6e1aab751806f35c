/*
 * Static JPA metamodel for the Tag entity, giving Criteria queries typed handles to its code,
 * name, description, deleted flag and audit columns, plus matching name constants. As with the
 * TagRel metamodel, the provider fills in the attributes at startup.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Tag.class)
public abstract class Tag_ {

	/**
	 * Only singular attributes are declared, with no collection back to TagRel, so queries link
	 * the two through TagRel's tag attribute.
	 */
	public static volatile SingularAttribute<Tag, String> tagCode;
	public static volatile SingularAttribute<Tag, Boolean> deleted;
	public static volatile SingularAttribute<Tag, Date> createTime;
	public static volatile SingularAttribute<Tag, String> updaterId;
	public static volatile SingularAttribute<Tag, String> updaterName;
	public static volatile SingularAttribute<Tag, Date> updateTime;
	public static volatile SingularAttribute<Tag, Long> id;
	public static volatile SingularAttribute<Tag, String> createrId;
	public static volatile SingularAttribute<Tag, String> tagName;
	public static volatile SingularAttribute<Tag, String> createrName;
	public static volatile SingularAttribute<Tag, String> tagDesc;

	public static final String TAG_CODE = "tagCode";
	public static final String DELETED = "deleted";
	public static final String CREATE_TIME = "createTime";
	public static final String UPDATER_ID = "updaterId";
	public static final String UPDATER_NAME = "updaterName";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ID = "id";
	public static final String CREATER_ID = "createrId";
	public static final String TAG_NAME = "tagName";
	public static final String CREATER_NAME = "createrName";
	public static final String TAG_DESC = "tagDesc";

}
