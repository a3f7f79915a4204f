/*
 * Creates annotation visitors bound to one container and module: q resolves a class descriptor for
 * the given class id from those two, then returns a new AnnotationVisitorImpl filled with this
 * factory as owner and parent, the descriptor, the class id, the caller's targets list and source.
 * The same container and module also feed the single AnnotationResolver created in the
 * constructor, and jvmDefaultMode starts at JvmMode.DEFAULT.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class DescriptorFactory extends kotlin.reflect.jvm.internal.impl.load.kotlin.a {
   public final kotlin.reflect.jvm.internal.impl.descriptors.b moduleDescriptor;
   public final kotlin.reflect.jvm.internal.impl.descriptors.impl.c containerSource;
   public final AnnotationResolver annotationResolver;
   public JvmMode jvmDefaultMode;

   public DescriptorFactory(kotlin.reflect.jvm.internal.impl.descriptors.impl.c container,
         kotlin.reflect.jvm.internal.impl.descriptors.b module, StorageHandle storage, FinderHandle finder) {
      super(storage, finder);
      this.containerSource = container;
      this.moduleDescriptor = module;
      this.annotationResolver = new AnnotationResolver(container, module);
      this.jvmDefaultMode = JvmMode.DEFAULT;
   }

   @Override
   public final AnnotationVisitorImpl q(ClassIdentifier classId, SourceRef source, List targets) {
      ClassDescriptorRef descriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.e(this.containerSource, classId, this.moduleDescriptor);
      AnnotationVisitorImpl visitor = new AnnotationVisitorImpl();
      visitor.owner = this;
      visitor.descriptor = descriptor;
      visitor.classId = classId;
      visitor.items = targets;
      visitor.source = source;
      visitor.parent = this;
      // A new map per call keeps values gathered by different visitors apart.
      visitor.valueMap = new HashMap<>();
      return visitor;
   }
}
