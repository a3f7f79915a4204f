package unnamed;

/**
 * Matisse's OnFragmentInteractionListener under the name the renamed copies use: the preview
 * page's host, told of a single tap on the previewed image.
 */
public interface OnFragmentInteractionListener {
    void onClick();
}
