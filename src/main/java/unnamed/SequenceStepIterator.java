package unnamed;

import java.util.Iterator;

/** Hands out the values of the step it was given. */
public final class SequenceStepIterator implements Iterator<Object> {
  public Iterator<?> nextStep;

  @Override
  public boolean hasNext() {
    return nextStep.hasNext();
  }

  @Override
  public Object next() {
    return nextStep.next();
  }
}
