package com.talretix.education.bthree.entity;

/**
 * Posted on the EventBus when the exam screen closes, so that lists showing practice state can
 * reload.
 */
public class RefreshEvent {
}
