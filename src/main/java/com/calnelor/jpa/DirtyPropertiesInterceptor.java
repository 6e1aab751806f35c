/*
 * Hibernate interceptor that takes over dirty checking for self-tracking enhanced entities,
 * merging the attributes they tracked as dirty with a comparison against the state loaded from the
 * database.
 */
package com.calnelor.jpa;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.hibernate.EmptyInterceptor;
import org.hibernate.bytecode.enhance.spi.LazyPropertyInitializer;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.type.Type;

/**
 * 自带脏属性跟踪的实体, 其属性由 DTO 父类的 setter 修改时不会被跟踪: 比较加载时的值, 并上跟踪到的属性
 */
public class DirtyPropertiesInterceptor extends EmptyInterceptor {

  @Override
  public int[] findDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState, String[] propertyNames, Type[] types) {
    // Returning null hands the decision back to Hibernate's default dirty checking; this happens
    // for entities that are not enhanced and when there is no loaded state.
    if (!(entity instanceof SelfDirtinessTracker) || previousState == null) {
      return null;
    }
    List<String> tracked = Arrays.asList(((SelfDirtinessTracker) entity).$$_hibernate_getDirtyAttributes());
    // An index counts as dirty if it was tracked, or if it is a non-association whose current and
    // loaded values are both fetched and differ; && binds tighter than ||. Example: names [code,
    // name], tracked [name], code changed from A to B gives [0, 1].
    return IntStream.range(0, propertyNames.length)
        .filter(i -> tracked.contains(propertyNames[i]) || !types[i].isAssociationType()
            && currentState[i] != LazyPropertyInitializer.UNFETCHED_PROPERTY
            && previousState[i] != LazyPropertyInitializer.UNFETCHED_PROPERTY
            && !types[i].isEqual(currentState[i], previousState[i]))
        .toArray();
  }
}
