package com.example.framwork.mvp;

/**
 * How a presenter parses the reply's data: as one object of its class, or as a list of them.
 */
public enum EntityType {
    ENTITY, LIST
}
