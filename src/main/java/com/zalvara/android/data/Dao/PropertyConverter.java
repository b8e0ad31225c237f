package com.zalvara.android.data.Dao;

/**
 * Converts a property between its entity type P and the type D stored in a database column.
 */
public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
