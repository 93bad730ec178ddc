/*
 * Stand-in for the ItemManager of the Smoothie list library (org.lucasr.smoothie),
 * which no registry serves. AsyncAbsListView names the type; nothing calls a member.
 */
package org.lucasr.smoothie;

public class ItemManager {
}
