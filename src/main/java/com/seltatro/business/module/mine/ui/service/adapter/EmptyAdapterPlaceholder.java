/*
 * Declares an empty package-private class with no fields or members.
 */
package com.seltatro.business.module.mine.ui.service.adapter;

class EmptyAdapterPlaceholder {
}
