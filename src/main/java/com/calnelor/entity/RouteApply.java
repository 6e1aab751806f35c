/*
 * Maps a route request onto the bss_route_apply table. It overrides the getters inherited from
 * RouteApplyDto and annotates each one, so the persistence provider reads and writes state through
 * these accessors rather than through fields. The property values live in the superclass. This
 * class adds only the column mapping, id generation, JSON handling for proxies and a lifecycle
 * listener.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.route.RouteApplyDto;
import com.calnelor.jpa.listener.RouteApplyListener;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.NoArgsConstructor;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * DynamicInsert and DynamicUpdate make Hibernate build each INSERT from non-null properties and
 * each UPDATE from changed properties only, so columns left null keep their database defaults on
 * insert. The JSON ignore list drops the extra properties that Hibernate proxies carry, and
 * ignoreUnknown lets payloads with extra keys still deserialize. RouteApplyListener is called back
 * on this entity's lifecycle events.
 */
@Schema(description = "路由请求实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_route_apply")
@EntityListeners(RouteApplyListener.class)
@NoArgsConstructor
public class RouteApply extends RouteApplyDto implements Serializable {
    
    // Because @Id sits on a getter, JPA reads every mapping in this class from getters. The key is
    // filled at persist time by the generator class named in @GenericGenerator, so a new instance
    // needs no id before it is saved.
    @Id
    @Column(name = "route_apply_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Override
    public Long getRouteApplyId() {
        return routeApplyId;
    }

    // Each @Basic getter maps one column whose name is given explicitly in @Column, so renaming a
    // getter changes the property name used in queries but not the column it maps to.
    @Basic
    @Column(name = "app_id")
    @Override
    public Integer getAppId() {
        return appId;
    }

    @Basic
    @Column(name = "route_name")
    @Override
    public String getRouteName() {
        return routeName;
    }

    @Basic
    @Column(name = "path")
    @Override
    public String getPath() {
        return path;
    }

    @Basic
    @Column(name = "url")
    @Override
    public String getUrl() {
        return url;
    }

    @Basic
    @Column(name = "is_static")
    @Override
    public Boolean getIsStatic() {
        return isStatic;
    }

    @Basic
    @Column(name = "is_exact_match")
    @Override
    public Boolean getIsExactMatch() {
        return isExactMatch;
    }

    // The property is isOperator, taken from the getter name, but its column is operator, so
    // queries by property name and SQL by column name use different words.
    @Basic
    @Column(name = "operator")
    @Override
    public Boolean getIsOperator() {
        return isOperator;
    }

    @Basic
    @Column(name = "create_user_id")
    @Override
    public String getCreateUserId() {
        return createUserId;
    }

    @Basic
    @Column(name = "create_user_name")
    @Override
    public String getCreateUserName() {
        return createUserName;
    }

    @Basic
    @Column(name = "status")
    @Override
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "group_type")
    @Override
    public String getGroupType() {
        return groupType;
    }

    @Basic
    @Column(name = "billable")
    @Override
    public Boolean getBillable() {
        return billable;
    }

    // TIMESTAMP stores both the date and the time of day; a DATE mapping would drop the time.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    @Override
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "skip_authentication")
    @Override
    public Boolean getSkipAuthentication() {
        return skipAuthentication;
    }

    @Basic
    @Column(name = "skip_authorization")
    @Override
    public Boolean getSkipAuthorization() {
        return skipAuthorization;
    }

    @Basic
    @Column(name = "hash")
    @Override
    public String getHash() {
        return hash;
    }

    @Basic
    @Column(name = "timeout")
    @Override
    public Integer getTimeout() {
        return timeout;
    }

    @Basic
    @Column(name = "enable_autoscan")
    @Override
    public Boolean getEnableAutoscan() {
        return enableAutoscan;
    }
}
