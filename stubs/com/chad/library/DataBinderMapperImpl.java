// Stand-in for the adapter library's generated data binding mapper, which its served AAR lacks: it
// maps no layouts and depends on no other mapper.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
