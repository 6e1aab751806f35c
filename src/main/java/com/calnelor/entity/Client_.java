/*
 * Static JPA metamodel for the Client entity. Criteria queries use the typed SingularAttribute
 * handles to refer to each client attribute with its Java type checked. The String constants give
 * the same attribute names to APIs that take a property name. Both sets have to match the entity's
 * property names, or queries built from them fail when they are resolved.
 */
package com.calnelor.entity;

import io.geewit.oltu.oauth2.common.message.types.GrantType;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Client.class)
public abstract class Client_ {

	/**
	 * These handles stay null until the JPA provider has initialised the metamodel, so nothing may
	 * read them in static initialisers or before the persistence unit is built.
	 */
	public static volatile SingularAttribute<Client, String> redirectUri;
	public static volatile SingularAttribute<Client, String> extension;
	public static volatile SingularAttribute<Client, String> clientId;
	public static volatile SingularAttribute<Client, String> clientName;
	public static volatile SingularAttribute<Client, Boolean> resourceCheck;
	public static volatile SingularAttribute<Client, String> secret;
	public static volatile SingularAttribute<Client, Long> userId;
	public static volatile SingularAttribute<Client, Date> createTime;
	public static volatile SingularAttribute<Client, Integer> appId;
	public static volatile SingularAttribute<Client, String> scope;
	public static volatile SingularAttribute<Client, Long> id;
	/**
	 * The attribute is typed with the OAuth2 GrantType class from the oltu library, so criteria
	 * comparisons on it need a GrantType value, not a string.
	 */
	public static volatile SingularAttribute<Client, GrantType> grantType;
	public static volatile SingularAttribute<Client, Boolean> status;

	/**
	 * Each constant is spelled exactly like the matching attribute field above, so renaming an
	 * entity property means changing both.
	 */
	public static final String REDIRECT_URI = "redirectUri";
	public static final String EXTENSION = "extension";
	public static final String CLIENT_ID = "clientId";
	public static final String CLIENT_NAME = "clientName";
	public static final String RESOURCE_CHECK = "resourceCheck";
	public static final String SECRET = "secret";
	public static final String USER_ID = "userId";
	public static final String CREATE_TIME = "createTime";
	public static final String APP_ID = "appId";
	public static final String SCOPE = "scope";
	public static final String ID = "id";
	public static final String GRANT_TYPE = "grantType";
	public static final String STATUS = "status";

}
