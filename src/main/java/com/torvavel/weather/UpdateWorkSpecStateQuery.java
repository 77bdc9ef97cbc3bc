package com.torvavel.weather;

public final class UpdateWorkSpecStateQuery extends QueryBase {

    public UpdateWorkSpecStateQuery(Database2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Parameters bind in order: state first, then id.
        return "UPDATE workspec SET state=? WHERE id=?";
    }
}
