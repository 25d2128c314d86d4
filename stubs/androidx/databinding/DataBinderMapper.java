// Stand-in for the data binding runtime's DataBinderMapper, which no registry here serves. The app
// has no binding layouts, so a mapper only lists the mappers it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
