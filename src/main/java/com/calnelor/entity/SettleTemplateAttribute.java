/*
 * Maps one row of settle_template_attribute to a JPA entity whose fields are reached only through
 * paired read and write helpers. Each public getter or setter delegates to its $$_hibernate_read_
 * or $$_hibernate_write_ method. That method routes the value through an attached
 * PersistentAttributeInterceptor when Hibernate has set one, and otherwise uses the field itself.
 * Every writer except the id writer first compares the old and new values and records a changed
 * attribute name in a lazily created SimpleFieldTracker, which Hibernate queries and clears
 * through the SelfDirtinessTracker methods. The transient holder fields carry Hibernate's
 * per-instance bookkeeping and are neither persisted nor serialized.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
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

/**
 * 属性
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "settle_template_attribute")
public class SettleTemplateAttribute implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    // Backing state for the mapped columns; go through the getters rather than the fields, because
    // the getters let an attached interceptor supply or replace a value first.
    private Long attributeId;
    private Long templateId;
    private String attributeCode;
    private String attributeName;
    private Boolean enabled;
    private Boolean readonly;
    private Boolean required;
    private Boolean unique;
    private String expect;
    private String pattern;

    // Primary key, filled in on persist by the custom generator class named in @GenericGenerator;
    // equals and hashCode depend on nothing else.
    @Id
    @Column(name = "attribute_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
// 自定义id生成策略
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getAttributeId() {
        // Reading through the helper gives an attached interceptor the chance to provide the
        // value; returning the field directly would skip it.
        return this.$$_hibernate_read_attributeId();
    }

    @Basic
    @Column(name = "template_id")
    public Long getTemplateId() {
        return this.$$_hibernate_read_templateId();
    }

    @Basic
    @Column(name = "attribute_code")
    public String getAttributeCode() {
        return this.$$_hibernate_read_attributeCode();
    }

    @Basic
    @Column(name = "attribute_name")
    public String getAttributeName() {
        return this.$$_hibernate_read_attributeName();
    }

    @Basic
    @Column(name = "enabled")
    public Boolean getEnabled() {
        return this.$$_hibernate_read_enabled();
    }

    @Basic
    @Column(name = "readonly")
    public Boolean getReadonly() {
        return this.$$_hibernate_read_readonly();
    }

    @Basic
    @Column(name = "required")
    public Boolean getRequired() {
        return this.$$_hibernate_read_required();
    }

    // The column is is_unique, but the property, the tracked attribute name and the metamodel
    // entry all use unique.
    @Basic
    @Column(name = "is_unique")
    public Boolean getUnique() {
        return this.$$_hibernate_read_unique();
    }

    @Basic
    @Column(name = "expect")
    public String getExpect() {
        return this.$$_hibernate_read_expect();
    }

    @Basic
    @Column(name = "pattern")
    public String getPattern() {
        return this.$$_hibernate_read_pattern();
    }

    @Override
    public boolean equals(Object o) {
        // Identity rests on attributeId alone and needs the exact same runtime class, so an
        // instance of a subclass never equals a plain instance.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettleTemplateAttribute that = (SettleTemplateAttribute) o;
        // Two new entities whose ids are both null compare equal, because Objects.equals(null,
        // null) is true.
        return Objects.equals(this.getAttributeId(), that.getAttributeId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id: an unsaved entity hashes to 31 (Objects.hash of
        // one null) and gets a different hash once the id is assigned, so a HashSet filled before
        // persisting may no longer find it.
        return Objects.hash(this.getAttributeId());
    }

    // Setters go through the write helpers so that changes are recorded and any interceptor sees
    // them; assigning the fields directly would bypass dirty tracking.
    public void setAttributeId(Long attributeId) {
        this.$$_hibernate_write_attributeId(attributeId);
    }

    public void setTemplateId(Long templateId) {
        this.$$_hibernate_write_templateId(templateId);
    }

    public void setAttributeCode(String attributeCode) {
        this.$$_hibernate_write_attributeCode(attributeCode);
    }

    public void setAttributeName(String attributeName) {
        this.$$_hibernate_write_attributeName(attributeName);
    }

    public void setEnabled(Boolean enabled) {
        this.$$_hibernate_write_enabled(enabled);
    }

    public void setReadonly(Boolean readonly) {
        this.$$_hibernate_write_readonly(readonly);
    }

    public void setRequired(Boolean required) {
        this.$$_hibernate_write_required(required);
    }

    public void setUnique(Boolean unique) {
        this.$$_hibernate_write_unique(unique);
    }

    public void setExpect(String expect) {
        this.$$_hibernate_write_expect(expect);
    }

    public void setPattern(String pattern) {
        this.$$_hibernate_write_pattern(pattern);
    }


    // Hibernate's bookkeeping for the ManagedEntity contract; @Transient and the transient keyword
    // keep these fields out of the table and out of Java serialization.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    // Neighbour links that Hibernate sets to chain this entity with other managed entities; this
    // class only stores them and hands them back.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // When this is non-null, every read and write helper defers to it.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    // Created lazily by the first recorded change or suspend call, so null means nothing has been
    // tracked yet.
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

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Creates the tracker on first use; the write helpers call this only when the new value
        // actually differs from the old one.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns an empty array rather than null when no tracker exists, so callers can iterate
        // without a null check.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // False both when no tracker exists and when the tracker has been cleared.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            // Clearing keeps the tracker object, so later changes reuse it.
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker holds the suspend flag, so one is created here even if no change has been
        // recorded yet.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity has no collection-valued attributes, so a shared no-op collection tracker is
        // returned.
        return NoopCollectionTracker.INSTANCE;
    }

    public Long $$_hibernate_read_attributeId() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's readObject result is written back into the field before it is
            // returned, so the field then holds whatever the interceptor supplied.
            this.attributeId = (Long) $$_hibernate_getInterceptor().readObject(this, "attributeId", this.attributeId);
        }
        return attributeId;
    }

    public void $$_hibernate_write_attributeId(Long value) {
        // Unlike the other writers, this one records no dirty attribute, so a changed id never
        // appears in getDirtyAttributes.
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's return value, not the argument, becomes the stored value; the
            // early return keeps the plain assignment below from overwriting it.
            this.attributeId = (Long) $$_hibernate_getInterceptor().writeObject(this, "attributeId", this.attributeId, value);
            return;
        }
        this.attributeId = value;
    }

    public Long $$_hibernate_read_templateId() {
        if ($$_hibernate_getInterceptor() != null) {
            this.templateId = (Long) $$_hibernate_getInterceptor().readObject(this, "templateId", this.templateId);
        }
        return templateId;
    }

    public void $$_hibernate_write_templateId(Long value) {
        // Change detection uses Objects.deepEquals: changing templateId from 5L to another Long
        // holding 5 records nothing, while 5L to null or null to 5L records templateId. The check
        // runs before the write, while the old value is still in the field.
        if (!Objects.deepEquals(value, this.templateId)) {
            $$_hibernate_trackChange("templateId");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.templateId = (Long) $$_hibernate_getInterceptor().writeObject(this, "templateId", this.templateId, value);
            return;
        }
        this.templateId = value;
    }

    public String $$_hibernate_read_attributeCode() {
        if ($$_hibernate_getInterceptor() != null) {
            this.attributeCode = (String) $$_hibernate_getInterceptor().readObject(this, "attributeCode", this.attributeCode);
        }
        return attributeCode;
    }

    public void $$_hibernate_write_attributeCode(String value) {
        // Changing "A" to "A" records nothing, while "A" to "B" marks attributeCode dirty; with
        // @DynamicUpdate, Hibernate puts only changed columns into the UPDATE.
        if (!Objects.deepEquals(value, this.attributeCode)) {
            $$_hibernate_trackChange("attributeCode");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.attributeCode = (String) $$_hibernate_getInterceptor().writeObject(this, "attributeCode", this.attributeCode, value);
            return;
        }
        this.attributeCode = value;
    }

    public String $$_hibernate_read_attributeName() {
        if ($$_hibernate_getInterceptor() != null) {
            this.attributeName = (String) $$_hibernate_getInterceptor().readObject(this, "attributeName", this.attributeName);
        }
        return attributeName;
    }

    public void $$_hibernate_write_attributeName(String value) {
        // A change from null to an empty string counts as a change, because deepEquals treats null
        // as different from any non-null value.
        if (!Objects.deepEquals(value, this.attributeName)) {
            $$_hibernate_trackChange("attributeName");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.attributeName = (String) $$_hibernate_getInterceptor().writeObject(this, "attributeName", this.attributeName, value);
            return;
        }
        this.attributeName = value;
    }

    public Boolean $$_hibernate_read_enabled() {
        if ($$_hibernate_getInterceptor() != null) {
            this.enabled = (Boolean) $$_hibernate_getInterceptor().readObject(this, "enabled", this.enabled);
        }
        return enabled;
    }

    public void $$_hibernate_write_enabled(Boolean value) {
        // Setting Boolean.TRUE where true is stored counts as unchanged, while null to false
        // counts as a change.
        if (!Objects.deepEquals(value, this.enabled)) {
            $$_hibernate_trackChange("enabled");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.enabled = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "enabled", this.enabled, value);
            return;
        }
        this.enabled = value;
    }

    public Boolean $$_hibernate_read_readonly() {
        if ($$_hibernate_getInterceptor() != null) {
            this.readonly = (Boolean) $$_hibernate_getInterceptor().readObject(this, "readonly", this.readonly);
        }
        return readonly;
    }

    public void $$_hibernate_write_readonly(Boolean value) {
        // The readonly flag follows the same compare, record, then write order as the other
        // writers.
        if (!Objects.deepEquals(value, this.readonly)) {
            $$_hibernate_trackChange("readonly");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.readonly = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "readonly", this.readonly, value);
            return;
        }
        this.readonly = value;
    }

    public Boolean $$_hibernate_read_required() {
        if ($$_hibernate_getInterceptor() != null) {
            this.required = (Boolean) $$_hibernate_getInterceptor().readObject(this, "required", this.required);
        }
        return required;
    }

    public void $$_hibernate_write_required(Boolean value) {
        // A change to required is recorded under the property name, which is also the column name
        // here.
        if (!Objects.deepEquals(value, this.required)) {
            $$_hibernate_trackChange("required");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.required = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "required", this.required, value);
            return;
        }
        this.required = value;
    }

    public Boolean $$_hibernate_read_unique() {
        if ($$_hibernate_getInterceptor() != null) {
            this.unique = (Boolean) $$_hibernate_getInterceptor().readObject(this, "unique", this.unique);
        }
        return unique;
    }

    public void $$_hibernate_write_unique(Boolean value) {
        // The change is recorded under the property name unique, not the column name is_unique.
        if (!Objects.deepEquals(value, this.unique)) {
            $$_hibernate_trackChange("unique");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.unique = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "unique", this.unique, value);
            return;
        }
        this.unique = value;
    }

    public String $$_hibernate_read_expect() {
        if ($$_hibernate_getInterceptor() != null) {
            this.expect = (String) $$_hibernate_getInterceptor().readObject(this, "expect", this.expect);
        }
        return expect;
    }

    public void $$_hibernate_write_expect(String value) {
        // The expect value is compared as a string, so only a different character sequence or a
        // change to or from null marks it dirty.
        if (!Objects.deepEquals(value, this.expect)) {
            $$_hibernate_trackChange("expect");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.expect = (String) $$_hibernate_getInterceptor().writeObject(this, "expect", this.expect, value);
            return;
        }
        this.expect = value;
    }

    public String $$_hibernate_read_pattern() {
        if ($$_hibernate_getInterceptor() != null) {
            this.pattern = (String) $$_hibernate_getInterceptor().readObject(this, "pattern", this.pattern);
        }
        return pattern;
    }

    public void $$_hibernate_write_pattern(String value) {
        // The pattern value is stored as given and never checked here; only a change in its
        // content or in its nullness is recorded.
        if (!Objects.deepEquals(value, this.pattern)) {
            $$_hibernate_trackChange("pattern");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.pattern = (String) $$_hibernate_getInterceptor().writeObject(this, "pattern", this.pattern, value);
            return;
        }
        this.pattern = value;
    }
}
