/*
 * Common view of a single queued request and a batch of them, which both give a priority and a
 * body.
 */
package by.pellevan;

interface RequestItem
{
    int getPriority();

    String getBody();
}
