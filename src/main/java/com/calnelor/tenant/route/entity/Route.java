/*
 * Maps RouteDto onto table bss_route for JPA: the class declares no fields and overrides each
 * getter only to attach mapping annotations, so with @Id on a getter JPA uses property access and
 * works through the accessors. Dynamic insert and update make Hibernate leave null columns out of
 * inserts and unchanged columns out of updates. RouteListener receives the entity's lifecycle
 * callbacks, and Jackson skips the extra properties of Hibernate proxies and any unknown JSON
 * fields.
 */
package com.calnelor.tenant.route.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.route.RouteDto;
import com.calnelor.tenant.route.jpa.listener.RouteListener;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_route")
@EntityListeners(RouteListener.class)
public class Route extends RouteDto {
    // New ids come from the generator named SnowflakeGenerator, which @GenericGenerator binds to
    // the given strategy class, so the id is produced by the application at persist time rather
    // than by the database.
    @Override
    @Id
    @Column(name = "route_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getRouteId() {
        return routeId;
    }

    @Override
    @Basic
    @Column(name = "app_id")
    public Long getAppId() {
        return appId;
    }

    @Override
    @Basic
    @Column(name = "route_name")
    public String getRouteName() {
        return routeName;
    }

    @Override
    @Basic
    @Column(name = "path")
    public String getPath() {
        return path;
    }

    @Override
    @Basic
    @Column(name = "url")
    public String getUrl() {
        return url;
    }

    // Wrapper types such as Boolean let a column be null; with dynamic insert a null value is left
    // out of the INSERT, so any database default applies.
    @Override
    @Basic
    @Column(name = "is_static")
    public Boolean getIsStatic() {
        return isStatic;
    }

    @Override
    @Basic
    @Column(name = "is_exact_match")
    public Boolean getIsExactMatch() {
        return isExactMatch;
    }

    // The getter name suggests is_operator, but the mapped column is operator.
    @Override
    @Basic
    @Column(name = "operator")
    public Boolean getIsOperator() {
        return isOperator;
    }

    @Override
    @Basic
    @Column(name = "create_user_id")
    public String getCreateUserId() {
        return createUserId;
    }

    @Override
    @Basic
    @Column(name = "create_user_name")
    public String getCreateUserName() {
        return createUserName;
    }

    @Override
    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Override
    @Basic
    @Column(name = "group_type")
    public String getGroupType() {
        return groupType;
    }

    @Override
    @Basic
    @Column(name = "billable")
    public Boolean getBillable() {
        return billable;
    }

    // Stored and read as a full SQL timestamp, date and time.
    @Override
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Override
    @Basic
    @Column(name = "skip_authentication")
    public Boolean getSkipAuthentication() {
        return skipAuthentication;
    }

    @Override
    @Basic
    @Column(name = "skip_authorization")
    public Boolean getSkipAuthorization() {
        return skipAuthorization;
    }

    @Override
    @Basic
    @Column(name = "hash")
    public String getHash() {
        return hash;
    }

    @Override
    @Basic
    @Column(name = "timeout")
    public Integer getTimeout() {
        return timeout;
    }

    @Override
    @Basic
    @Column(name = "enable_autoscan")
    public Boolean getEnableAutoscan() {
        return enableAutoscan;
    }
}
