/*
 * Maps one row of the settle_flow table to an object whose persistent fields are read and written
 * only through per-field accessors that route through an optional Hibernate attribute interceptor.
 * Public getters and setters delegate to these accessors. Every writer except the flowId one
 * compares the new value with the stored one and records the field name in a lazily created dirty
 * tracker, which Hibernate queries and clears. The properties column holds a JSON string that
 * getProperties parses into a map on demand. Templates, step and package ids are transient and
 * live only in memory.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import io.geewit.web.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(
        value = {"hibernateLazyInitializer",
                "handler",
                "fieldHandler"},
        ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "settle_flow")
public class SettleFlow
        implements Serializable
        , ManagedEntity
        , PersistentAttributeInterceptable
        , SelfDirtinessTracker {
    // Used only to report JSON parse failures in getProperties.
    private static Logger logger = LoggerFactory.getLogger(SettleFlow.class);

    // The backing fields are reached through the read and write accessors. Touching them directly
    // bypasses both the interceptor and dirty tracking.
    private Long flowId;
    /**
     * 计算项目
     */
    private String flowCode;
    /**
     * 项目名称
     */
    private String flowName;
    private Long tenantId;
    /**
     * 租户Code
     */
    private String tenantCode;
    /**
     * 是否启用步骤
     */
    private Boolean needStep;
    // This field and the two lists below are @Transient. They are never persisted or tracked and
    // are set and read directly.
    private SettleStep settleStep;
    /**
     * 属性集合
     */
    private String rawProperties;
    /**
     * 脚本
     */
    private String script;

    private List<SettleTemplate> templates;
    private List<Long> packageIds;


    // The value comes from the named Snowflake generator when the entity is saved. A new instance
    // therefore has a null id until then.
    @Id
    @Column(name = "flow_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getFlowId() {
        return $$_hibernate_read_flowId();
    }

    @Basic
    @Column(name = "flow_code")
    public String getFlowCode() {
        return $$_hibernate_read_flowCode();
    }

    @Basic
    @Column(name = "flow_name")
    public String getFlowName() {
        return $$_hibernate_read_flowName();
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return $$_hibernate_read_tenantId();
    }

    @Basic
    @Column(name = "tenant_code")
    public String getTenantCode() {
        return $$_hibernate_read_tenantCode();
    }

    @Basic
    @Column(name = "need_step")
    public Boolean getNeedStep() {
        return $$_hibernate_read_needStep();
    }

    // Jackson omits the raw JSON string. The unignored getProperties getter makes the parsed map
    // appear under "properties" instead.
    @JsonIgnore
    @Basic
    @Column(name = "properties")
    public String getRawProperties() {
        return $$_hibernate_read_rawProperties();
    }

    @Basic
    @Column(name = "script")
    public String getScript() {
        return $$_hibernate_read_script();
    }

    @Transient
    public List<SettleTemplate> getTemplates() {
        return templates;
    }

    @Transient
    public SettleStep getSettleStep() {
        return settleStep;
    }

    @Transient
    public List<Long> getPackageIds() {
        return packageIds;
    }

    // Parses the raw JSON on every call, so each caller gets a fresh map. Changing that map never
    // changes rawProperties; callers must use setRawProperties with a new JSON string.
    @Transient
    public Map<String, Object> getProperties() {
        if ($$_hibernate_read_rawProperties() != null) {
            try {
                // The anonymous TypeReference subclass keeps the full Map<String, Object> type for
                // the JSON parser.
                return JsonUtils.fromJson($$_hibernate_read_rawProperties(), new TypeReference<Map<String, Object>>() {
                });
            } catch (Exception e) {
                // A malformed string is logged and yields null, the same result as a missing
                // column value. Callers cannot tell the two cases apart.
                logger.warn(e.getMessage(), e);
                return null;
            }
        } else {
            return null;
        }
    }

    // Identity rests on flowId alone. Two unsaved instances whose ids are both null compare equal,
    // because Objects.equals(null, null) is true.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same runtime class, so an instance of any subclass never equals a
        // plain SettleFlow.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var that = (SettleFlow) o;
        return Objects.equals(getFlowId(), that.getFlowId());
    }

    // Follows equals by hashing only flowId. The hash changes when the id is assigned at save, so
    // assign the id before keeping instances in hash-based collections.
    @Override
    public int hashCode() {
        return Objects.hash(getFlowId());
    }

    // Each value is fetched through the getters, so an attached interceptor is consulted for every
    // field printed. flowCode, needStep and the transient members are not included.
    @Override
    public String toString() {
        return "SettleFlow {" +
                "flowId=" + getFlowId() +
                ", flowName='" + getFlowName() +
                ", tenantId=" + getTenantId() +
                ", tenantCode='" + getTenantCode() +
                ", rawProperties='" + getRawProperties() +
                ", script='" + getScript() +
                '}';
    }

    // Writing the id goes through the interceptor but, unlike the other setters, records no
    // dirty-field entry.
    public void setFlowId(Long flowId) {
        $$_hibernate_write_flowId(flowId);
    }

    public void setFlowCode(String flowCode) {
        $$_hibernate_write_flowCode(flowCode);
    }

    public void setFlowName(String flowName) {
        $$_hibernate_write_flowName(flowName);
    }

    public void setTenantId(Long tenantId) {
        $$_hibernate_write_tenantId(tenantId);
    }

    public void setTenantCode(String tenantCode) {
        $$_hibernate_write_tenantCode(tenantCode);
    }

    public void setNeedStep(Boolean needStep) {
        $$_hibernate_write_needStep(needStep);
    }

    public void setSettleStep(SettleStep settleStep) {
        this.settleStep = settleStep;
    }

    public void setRawProperties(String rawProperties) {
        $$_hibernate_write_rawProperties(rawProperties);
    }

    public void setScript(String script) {
        $$_hibernate_write_script(script);
    }

    public void setTemplates(List<SettleTemplate> templates) {
        this.templates = templates;
    }

    public void setPackageIds(List<Long> packageIds) {
        this.packageIds = packageIds;
    }

    // Hibernate sets these at runtime and they are excluded from both JPA mapping and Java
    // serialization. This one holds the entity's entry in the persistence context.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    // This field and the next link this entity to its neighbours in the persistence context's
    // chain of managed entities. The context sets and reads them.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    // Stays null until the first recorded change or suspend call. Until then the dirty-attribute
    // methods report nothing.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    // Creates the tracker on first use, then adds the field name. For example, setting flowName
    // then tenantCode yields the names "flowName" and "tenantCode".
    @Override
    public void $$_hibernate_trackChange(String s) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(s);
    }

    // Returns a new empty array rather than null when nothing has been recorded yet.
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    // Is false both when no tracker exists and when the tracker is empty.
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    // Does nothing before any change has been recorded, because there is nothing to clear.
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    // Creates the tracker if needed so that the suspend flag is kept for later writes.
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    // No persistent collections are mapped, so there are no collection sizes to track.
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    // With an interceptor attached, its returned value replaces and is cached in the field before
    // being returned. Without one, the field is returned as stored.
    public Long $$_hibernate_read_flowId() {
        if ($$_hibernate_getInterceptor() != null) {
            this.flowId = (Long) $$_hibernate_getInterceptor().readObject(this, "flowId", this.flowId);
        }
        return this.flowId;
    }

    // The interceptor receives both old and new values and decides what is finally stored.
    public void $$_hibernate_write_flowId(Long flowId) {
        if ($$_hibernate_getInterceptor() != null) {
            this.flowId = (Long) $$_hibernate_getInterceptor().writeObject(this, "flowId", this.flowId, flowId);
        } else {
            this.flowId = flowId;
        }

    }

    public String $$_hibernate_read_flowCode() {
        if ($$_hibernate_getInterceptor() != null) {
            this.flowCode = (String) $$_hibernate_getInterceptor().readObject(this, "flowCode", this.flowCode);
        }
        return this.flowCode;
    }

    public void $$_hibernate_write_flowCode(String flowCode) {
        // The comparison runs before assignment because it needs the old value. For example,
        // writing "A" over "A" records nothing, while writing "B" over "A" adds "flowCode". The
        // check reads the raw field, not the interceptor's view.
        if (!Objects.deepEquals(flowCode, this.flowCode)) {
            $$_hibernate_trackChange("flowCode");
        }
        // Like every writer here, the field ends up holding whatever the interceptor returns.
        if ($$_hibernate_getInterceptor() != null) {
            this.flowCode = (String) $$_hibernate_getInterceptor().writeObject(this, "flowCode", this.flowCode, flowCode);
        } else {
            this.flowCode = flowCode;
        }

    }

    public String $$_hibernate_read_flowName() {
        if ($$_hibernate_getInterceptor() != null) {
            this.flowName = (String) $$_hibernate_getInterceptor().readObject(this, "flowName", this.flowName);
        }
        return this.flowName;
    }

    public void $$_hibernate_write_flowName(String flowName) {
        if (!Objects.deepEquals(flowName, this.flowName)) {
            $$_hibernate_trackChange("flowName");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.flowName = (String) $$_hibernate_getInterceptor().writeObject(this, "flowName", this.flowName, flowName);
        } else {
            this.flowName = flowName;
        }

    }

    public Long $$_hibernate_read_tenantId() {
        if ($$_hibernate_getInterceptor() != null) {
            this.tenantId = (Long) $$_hibernate_getInterceptor().readObject(this, "tenantId", this.tenantId);
        }
        return this.tenantId;
    }

    public void $$_hibernate_write_tenantId(Long tenantId) {
        if (!Objects.deepEquals(tenantId, this.tenantId)) {
            $$_hibernate_trackChange("tenantId");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.tenantId = (Long) $$_hibernate_getInterceptor().writeObject(this, "tenantId", this.tenantId, tenantId);
        } else {
            this.tenantId = tenantId;
        }

    }

    public String $$_hibernate_read_tenantCode() {
        if ($$_hibernate_getInterceptor() != null) {
            this.tenantCode = (String) $$_hibernate_getInterceptor().readObject(this, "tenantCode", this.tenantCode);
        }
        return this.tenantCode;
    }

    public void $$_hibernate_write_tenantCode(String tenantCode) {
        if (!Objects.deepEquals(tenantCode, this.tenantCode)) {
            $$_hibernate_trackChange("tenantCode");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.tenantCode = (String) $$_hibernate_getInterceptor().writeObject(this, "tenantCode", this.tenantCode, tenantCode);
        } else {
            this.tenantCode = tenantCode;
        }

    }

    public Boolean $$_hibernate_read_needStep() {
        if ($$_hibernate_getInterceptor() != null) {
            this.needStep = (Boolean) $$_hibernate_getInterceptor().readObject(this, "needStep", this.needStep);
        }
        return this.needStep;
    }

    public void $$_hibernate_write_needStep(Boolean needStep) {
        if (!Objects.deepEquals(needStep, this.needStep)) {
            $$_hibernate_trackChange("needStep");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.needStep = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "needStep", this.needStep, needStep);
        } else {
            this.needStep = needStep;
        }

    }

    // This accessor is also used directly by getProperties, so parsing sees the same
    // interceptor-mediated value as getRawProperties.
    public String $$_hibernate_read_rawProperties() {
        if ($$_hibernate_getInterceptor() != null) {
            this.rawProperties = (String) $$_hibernate_getInterceptor().readObject(this, "rawProperties", this.rawProperties);
        }
        return this.rawProperties;
    }

    // A change to the JSON string, including one that only reformats it, counts as a change and is
    // tracked under "rawProperties".
    public void $$_hibernate_write_rawProperties(String rawProperties) {
        if (!Objects.deepEquals(rawProperties, this.rawProperties)) {
            $$_hibernate_trackChange("rawProperties");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rawProperties = (String) $$_hibernate_getInterceptor().writeObject(this, "rawProperties", this.rawProperties, rawProperties);
        } else {
            this.rawProperties = rawProperties;
        }

    }

    public String $$_hibernate_read_script() {
        if ($$_hibernate_getInterceptor() != null) {
            this.script = (String) $$_hibernate_getInterceptor().readObject(this, "script", this.script);
        }
        return this.script;
    }

    // Follows the same compare, track, then store order as the other tracked writers.
    public void $$_hibernate_write_script(String script) {
        if (!Objects.deepEquals(script, this.script)) {
            $$_hibernate_trackChange("script");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.script = (String) $$_hibernate_getInterceptor().writeObject(this, "script", this.script, script);
        } else {
            this.script = script;
        }

    }
}
