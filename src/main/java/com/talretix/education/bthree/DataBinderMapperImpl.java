package com.talretix.education.bthree;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinder mapper of the app; it collects the mappers of the data binding libraries in use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    // An association of layout tags to layout ids.
    final SparseIntArray layoutIdLookup = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity two fits the two library mappers added below, and the list keeps the order they are
    // added in.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

}
