package com.calbelia.service;

/**
 * The store of group notices that each GroupNotifier holds; the notices themselves wait in
 * GroupNotifier's shared queues, so the store keeps nothing of its own.
 */
public class NoticeStore {
}
